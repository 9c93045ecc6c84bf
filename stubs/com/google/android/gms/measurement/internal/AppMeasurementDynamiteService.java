// Stand-in for Google Play services' measurement service (not served by any registry).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {}
