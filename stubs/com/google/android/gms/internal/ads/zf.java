// Stand-in for a Google Mobile Ads SDK sized holder (not served by any registry).
package com.google.android.gms.internal.ads;

public class zf {
    public zf(int size) {
    }
}
