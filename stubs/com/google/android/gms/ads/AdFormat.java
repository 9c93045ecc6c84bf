// Stand-in for the Google Mobile Ads SDK's ad format enum (not served by any registry).
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
