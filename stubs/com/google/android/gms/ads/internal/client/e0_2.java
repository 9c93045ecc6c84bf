// Stand-in for a Google Mobile Ads SDK listener type (not served by any registry).
package com.google.android.gms.ads.internal.client;

public interface e0_2 {}
