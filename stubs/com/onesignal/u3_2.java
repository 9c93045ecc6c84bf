// Stand-in for the OneSignal SDK's preference store (not served by any registry): reads the
// application's SharedPreferences of the given name.
package com.onesignal;

import android.app.ActivityThread;
import android.content.Context;

public class u3_2 {
    public static final String a = "OneSignal";

    public static boolean b(String prefsName, String key, boolean defaultValue) {
        return ActivityThread.currentApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
    }
}
