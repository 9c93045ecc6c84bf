// Stand-in for a Google Mobile Ads SDK configuration type (not served by any registry).
package com.google.android.gms.ads.internal.client;

public interface g1_2 {}
