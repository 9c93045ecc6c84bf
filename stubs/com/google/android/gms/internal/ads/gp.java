// Stand-in for a Google Mobile Ads SDK content specification (not served by any registry).
package com.google.android.gms.internal.ads;

public class gp {
    public static final gp c = new gp();
}
