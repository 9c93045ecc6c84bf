// Stand-in for a Google Mobile Ads SDK callback type (not served by any registry).
package com.google.android.gms.ads.internal.client;

public interface r_2 {}
