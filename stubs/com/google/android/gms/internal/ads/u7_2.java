// Stand-in for the Google Mobile Ads SDK's flag cache (not served by any registry).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

public class u7_2 extends ConcurrentHashMap<Object, Object> {}
