/*
 * Sends debug messages and error messages with a Throwable to Android's Log, both under one shared
 * tag.
 */
package adsupport;

import android.util.Log;

/**
 * Logs under the tag "Ads".
 */
public class AdsLog {
    public static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
