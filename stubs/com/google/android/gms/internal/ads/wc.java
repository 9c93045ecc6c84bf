// Stand-in for the Google Mobile Ads SDK's ad client (not served by any registry).
package com.google.android.gms.internal.ads;

public class wc {}
