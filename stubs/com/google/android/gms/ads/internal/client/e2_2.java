// Stand-in for the Google Mobile Ads SDK's ad event parcel (not served by any registry).
package com.google.android.gms.ads.internal.client;

public class e2_2 {
    public int c;
    public String d;
    public long e_3;
}
