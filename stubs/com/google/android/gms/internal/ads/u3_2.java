// Stand-in for the Google Mobile Ads SDK's binder proxy base (not served by any registry).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class u3_2 {
    public u3_2(IBinder remote, String descriptor) {
    }
}
