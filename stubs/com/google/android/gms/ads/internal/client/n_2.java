// Stand-in for the Google Mobile Ads SDK's ad listener base (not served by any registry).
package com.google.android.gms.ads.internal.client;

public abstract class n_2 implements o_2 {}
