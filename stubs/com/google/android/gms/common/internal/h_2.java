// Stand-in for Google Play services' preconditions (not served by any registry).
package com.google.android.gms.common.internal;

import android.os.Looper;

public class h_2 {
    public static Object j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
