// Stand-in for the Google Mobile Ads SDK's pinger (not served by any registry): no ad server exists
// here, so each ping is logged under the tag "Ads" instead of sent.
package com.google.android.gms.internal.ads;

import adsupport.AdsLog;

public class yg {
    public yg(qf utilities) {
    }

    public void a(String url) {
        AdsLog.d("Pinging URL: " + url);
    }
}
