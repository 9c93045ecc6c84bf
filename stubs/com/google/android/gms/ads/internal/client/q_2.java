// Stand-in for the Google Mobile Ads SDK's load callback base (not served by any registry).
package com.google.android.gms.ads.internal.client;

import app.ads.bridge.AdErrorParcel;

public abstract class q_2 {
    public abstract void E2(AdErrorParcel adError);
    public abstract void zzc();
}
