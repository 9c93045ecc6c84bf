/*
 * Captures a context, unit id, request and callback at construction. Only when run does it create
 * an xe from the context and unit id and call d with request.params and the callback, so the load
 * happens on whichever thread runs it.
 */
package loading;

import android.content.Context;

import com.google.android.gms.internal.ads.xe;

import adsupport.LoadCallback;
import adtypes.LoadRequest;

/**
 * Loads an app-open ad off the calling thread.
 */
public class BackgroundLoadTask implements Runnable {
    public final Context context;
    public final String unitId;
    public final LoadRequest request;
    public final LoadCallback callback;

    public BackgroundLoadTask(Context context, String unitId, LoadRequest request, LoadCallback callback) {
        this.context = context;
        this.unitId = unitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new xe(context, unitId).d(request.params, callback);
    }
}
