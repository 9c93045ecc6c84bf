// Stand-in for the Google Mobile Ads SDK's utilities (not served by any registry): the main-thread
// handler, and the ping that reports an event. No ad server is reached from here: the ping's URL
// names this machine (localhost), and yg logs it and sends nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class qf {
    public static final Handler b = new Handler(Looper.getMainLooper());

    public static void r(Context context, String version, String id, Bundle params, yg pinger) {
        Uri.Builder url = new Uri.Builder().scheme("https").authority("localhost").path("gen_204")
                .appendQueryParameter("id", id).appendQueryParameter("eid", version)
                .appendQueryParameter("app", context.getPackageName());
        for (String key : params.keySet()) {
            url.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        pinger.a(url.build().toString());
    }
}
