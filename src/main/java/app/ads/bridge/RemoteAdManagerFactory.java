package app.ads.bridge;

import android.content.Context;

import com.google.android.gms.internal.ads.gb;

import adsupport.AdsLog;

// Creates ad managers through the remote creator that Google Play services provides.
public final class RemoteAdManagerFactory implements adclient.AdPartnerContext {

    /**
     * The remote creator comes from Google Play services' ads module; without it there is no ad
     * manager and the answer is null, so the caller falls back.
     */
    public final Object createAdManager(Context context, AdSizeParcel adSize, String adUnitId, gb extras, int format) {
        // Every call logs and returns null, so callers must handle a null manager.
        AdsLog.d("Could not create remote AdManager: no remote creator in Google Play services.");
        return null;
    }
}
