// Stand-in for the Google Mobile Ads SDK's full-screen content callback base (not served by any
// registry).
package com.google.android.gms.ads.internal.client;

import app.ads.bridge.AdErrorParcel;

public abstract class m0_2 {
    public abstract void r(AdErrorParcel adError);
    public abstract void j();
    public abstract void zzc();
    public abstract void t();
    public abstract void F();
}
