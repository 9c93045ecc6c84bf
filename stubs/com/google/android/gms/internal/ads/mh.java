// Stand-in for the Google Mobile Ads SDK's ad close listener type (not served by any registry).
package com.google.android.gms.internal.ads;

public interface mh {}
