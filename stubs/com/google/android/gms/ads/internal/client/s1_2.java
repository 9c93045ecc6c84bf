// Stand-in for the Google Mobile Ads SDK's full-screen callback base (not served by any registry).
package com.google.android.gms.ads.internal.client;

public abstract class s1_2 {
    public abstract void x();
    public abstract void w();
    public abstract void u();
    public abstract void j();
    public abstract void m0(boolean didReceiveImpression);
}
