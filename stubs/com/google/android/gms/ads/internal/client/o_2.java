// Stand-in for the Google Mobile Ads SDK's ad listener interface (not served by any registry).
package com.google.android.gms.ads.internal.client;

import app.ads.bridge.AdErrorParcel;

public interface o_2 {
    void u();
    void zzc();
    void x();
    void w();
    void Q(int code);
    void I(AdErrorParcel adError);
    void y();
    void z();
    void v();
}
