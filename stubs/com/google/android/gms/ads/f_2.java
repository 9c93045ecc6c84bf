// Stand-in for a Google Mobile Ads SDK listener type (not served by any registry).
package com.google.android.gms.ads;

public interface f_2 {}
