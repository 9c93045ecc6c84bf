// Stand-in for a Google Mobile Ads SDK result type (not served by any registry).
package com.google.android.gms.ads.internal.client;

public interface q1_2 {}
