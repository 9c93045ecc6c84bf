// Stand-in for a Google Mobile Ads SDK loader type (not served by any registry).
package com.google.android.gms.internal.ads;

public interface oh {}
