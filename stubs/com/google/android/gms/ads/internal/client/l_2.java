// Stand-in for the Google Mobile Ads SDK's click listener interface (not served by any registry).
package com.google.android.gms.ads.internal.client;

public interface l_2 {
    void F();
}
