// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (not served by any registry).
package com.google.android.gms.internal.ads;

public class gb {}
