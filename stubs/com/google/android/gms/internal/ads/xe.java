// Stand-in for the Google Mobile Ads SDK's app-open ad loader (not served by any registry): it gets
// an app-open ad manager through AdManagerCreator, hands it the callback and loads the request.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.a0_2;

import adapi.AdLifecycleListener;
import adapi.LoadAdError;
import adsupport.LoadCallback;
import app.ads.bridge.AdListenerWrapper;
import app.ads.bridge.AdManagerCreator;
import app.ads.bridge.AdRequestParcel;
import app.ads.bridge.AdSizeParcel;
import app.ads.bridge.SessionHolder;

public class xe {
    public final Context context;
    public final String adUnitId;

    public xe(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void d(AdRequestParcel request, LoadCallback callback) {
        a0_2 manager = (a0_2) new AdManagerCreator(SessionHolder.INSTANCE.clientFactory, context,
                new AdSizeParcel(), adUnitId, new gb(), 1).d(context, false);
        manager.v0(new AdListenerWrapper(new AdLifecycleListener() {
            @Override
            public void onLoaded() {
                callback.onLoaded(manager);
            }

            @Override
            public void onLoadFailed(LoadAdError error) {
                callback.onLoadFailed(error);
            }
        }));
        manager.S3(request);
    }
}
