package adsupport;

import android.content.Context;

import app.ads.bridge.ServiceLocator;

/**
 * Ad flags, kept in ServiceLocator's cache. initialize puts the default of each flag not yet set.
 */
public class Flags {
    public static final String BACKGROUND_LOAD = "gads:background_load:enabled";

    public static void initialize(Context context) {
        // putIfAbsent keeps any value already stored, so repeated calls never reset a flag.
        ServiceLocator.INSTANCE.cache.putIfAbsent(BACKGROUND_LOAD, Boolean.TRUE);
    }
}
