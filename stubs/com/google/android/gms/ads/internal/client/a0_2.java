// Stand-in for the Google Mobile Ads SDK's ad manager interface (not served by any registry):
// the calls the project's StubAdManager answers.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

/**
 * Declares only abstract methods, so every setter, getter and load call here does whatever a
 * subclass provides; the class holds no state and fixes no call order.
 */
public abstract class a0_2 {
    public abstract Bundle v();
    public abstract void N();
    public abstract void P();
    public abstract void S();
    public abstract void T();
    public abstract void i0();
    public abstract void a1(n0_2 listener);
    public abstract void B1(app.ads.bridge.AdSizeParcel adSize);
    public abstract void v0(o_2 listener);
    public abstract void b4(h0_2 listener);
    public abstract void l4(app.ads.bridge.BooleanFlagsParcelable flags);
    public abstract void J0(String value);
    public abstract void o1(adsupport.PurchaseListener listener);
    public abstract void h4(adsupport.StorePurchaseListener listener, String value);
    public abstract void c4(wrapper.WrappedObject object);
    public abstract void Y3(boolean enabled);
    public abstract void B2(boolean enabled);
    public abstract void U1(g1_2 config);
    public abstract void M2(String value);
    public abstract void V2(app.ads.bridge.IntParcelable value);
    public abstract void K0(app.ads.bridge.CorrelationIdProviderProxy provider);
    public abstract void q1(com.google.android.gms.internal.ads.de listener);
    public abstract void Y0(app.ads.bridge.AdOptionsParcel options);
    public abstract void d1(com.google.android.gms.internal.ads.x5_2 listener);
    public abstract void i2(l_2 listener);
    public abstract void i1(com.google.android.gms.internal.ads.f8_2 listener);
    public abstract void L1(e0_2 listener);
    public abstract boolean r0();
    public abstract String H();
    public abstract boolean S2();
    public abstract n1_2 z();
    public abstract String J();
    public abstract wrapper.WrappedObject C();
    public abstract o_2 x();
    public abstract app.ads.bridge.AdSizeParcel w();
    public abstract h0_2 y();
    public abstract q1_2 B();
    public abstract String K();
    public abstract boolean S3(app.ads.bridge.AdRequestParcel adRequest);
    public abstract void F3(app.ads.bridge.AdRequestParcel adRequest, r_2 callback);
}
