// Stand-in for a Google Mobile Ads SDK sized holder (not served by any registry).
package com.google.android.gms.internal.ads;

public class p_2 {
    public p_2(int size) {
    }
}
