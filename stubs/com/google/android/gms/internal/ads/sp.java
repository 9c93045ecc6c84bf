// Stand-in for a Google Mobile Ads SDK default value holder (not served by any registry).
package com.google.android.gms.internal.ads;

public class sp {
    public static final gp f = gp.c;
}
