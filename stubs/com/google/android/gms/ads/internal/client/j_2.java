// Stand-in for the Google Mobile Ads SDK's creator base (not served by any registry): it asks the
// remote creator in Google Play services first, then a client bundled in the app, then falls back.
// Neither exists on this machine, so the fallback a() answers.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import adsupport.AdsLog;

public abstract class j_2 {
    public abstract Object a();

    public abstract Object b(k0_2 client) throws RemoteException;

    public abstract Object c();

    public Object d(Context context, boolean useClientJar) {
        Object result = useClientJar ? null : c();
        if (result == null) {
            k0_2 client = k0_2.Finder.find();
            try {
                result = client == null ? null : b(client);
            } catch (RemoteException e) {
                AdsLog.e("Cannot invoke local loader using ClientApi class.", e);
            }
        }
        return result == null ? a() : result;
    }
}
