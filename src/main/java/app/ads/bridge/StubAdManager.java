/*
 * Stands in for a real ad manager, and AdManagerCreator.a() returns one for every format. It
 * accepts every setter call but stores only the o_2 listener, and its getters return defaults. S3
 * logs a warning, posts a LoadFailureNotifier and returns false, so a load never succeeds through
 * this class.
 */
package app.ads.bridge;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.g1_2;
import com.google.android.gms.ads.internal.client.n1_2;
import com.google.android.gms.ads.internal.client.q1_2;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.f8_2;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.x5_2;

import adsupport.AdsLog;
import adsupport.PurchaseListener;
import adsupport.StorePurchaseListener;

// Placeholder ad manager, used when Google Play services is missing or out of date.
// Setters are no-ops; getters return null, an empty Bundle or false.
public final class StubAdManager extends com.google.android.gms.ads.internal.client.a0_2 {

    /**
     * The only state kept, set by v0. x() still returns null rather than this field.
     */
    public com.google.android.gms.ads.internal.client.o_2 adListener;

    @Override
    public final Bundle v() {
        // Returns a new empty Bundle on each call, so changes a caller makes do not carry over to
        // later calls.
        return new Bundle();
    }

    // --- no-op setters ---
    @Override
    public final void N() {}
    @Override
    public final void P() {}
    @Override
    public final void S() {}
    @Override
    public final void T() {}
    @Override
    public final void i0() {}

    @Override
    public final void a1(com.google.android.gms.ads.internal.client.n0_2 adListener) {
    }

    @Override
    public final void B1(AdSizeParcel adSize) {
    }

    @Override
    public final void v0(com.google.android.gms.ads.internal.client.o_2 listener) {
        // Unlike the other setters, this one keeps its argument, replacing any listener stored
        // earlier.
        adListener = listener;
    }

    @Override
    public final void b4(com.google.android.gms.ads.internal.client.h0_2 listener) {}

    @Override
    public final void l4(BooleanFlagsParcelable flags) {
    }

    @Override
    public final void J0(String value) {
    }

    @Override
    public final void o1(PurchaseListener listener) {
    }

    @Override
    public final void h4(StorePurchaseListener listener, String value) {
    }

    @Override
    public final void c4(wrapper.WrappedObject object) {
    }

    @Override
    public final void Y3(boolean enabled) {
    }

    @Override
    public final void B2(boolean enabled) {
    }

    @Override
    public final void U1(g1_2 config) {
    }

    @Override
    public final void M2(String value) {
    }

    @Override
    public final void V2(IntParcelable value) {
    }

    @Override
    public final void K0(CorrelationIdProviderProxy provider) {
    }

    @Override
    public final void q1(de listener) {}
    @Override
    public final void Y0(AdOptionsParcel options) {}
    @Override
    public final void d1(x5_2 listener) {}
    @Override
    public final void i2(com.google.android.gms.ads.internal.client.l_2 listener) {}
    @Override
    public final void i1(f8_2 listener) {}
    @Override
    public final void L1(com.google.android.gms.ads.internal.client.e0_2 listener) {}

    // --- return defaults ---
    @Override
    public final boolean r0() { return false; }
    @Override
    public final String H() { return null; }
    @Override
    public final boolean S2() { return false; }
    @Override
    public final n1_2 z() { return null; }
    @Override
    public final String J() { return null; }
    @Override
    public final wrapper.WrappedObject C() { return null; }
    @Override
    public final com.google.android.gms.ads.internal.client.o_2 x() { return null; }
    @Override
    public final AdSizeParcel w() { return null; }
    @Override
    public final com.google.android.gms.ads.internal.client.h0_2 y() { return null; }
    @Override
    public final q1_2 B() { return null; }
    @Override
    public final String K() { return null; }

    // --- load: logs the warning, posts a LoadFailureNotifier and fails ---
    @Override
    public final boolean S3(AdRequestParcel adRequest) {
        // The warning is logged again on every load attempt.
        AdsLog.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The notifier is given this manager, whose adListener holds whatever v0 last stored. The
        // load result itself is only the false returned next.
        qf.b.post(new LoadFailureNotifier(this));
        return false;
    }

    @Override
    public final void F3(AdRequestParcel adRequest, com.google.android.gms.ads.internal.client.r_2 callback) {
    }
}
