// Stand-in for the Google Mobile Ads SDK's ad event listener base (not served by any registry).
package com.google.android.gms.ads.internal.client;

public abstract class f1_2 {
    public abstract void V0(e2_2 event);
}
