// Stand-in for a Google Mobile Ads SDK listener type (not served by any registry).
package com.google.android.gms.internal.ads;

public interface f8_2 {}
