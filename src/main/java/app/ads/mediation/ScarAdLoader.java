package app.ads.mediation;

import android.content.Context;

import androidx.appcompat.widget.c0_2;
import androidx.lifecycle.r_2;

import app.keyframe.FragmentLiveMapBinding;

import com.google.android.gms.ads.AdFormat;

import query.QueryInfo;

import request.AdRequest;

import scar.SignalsCollectorBase;

import signals.SignalGroup;

/**
 * A class to get SCAR signal.
 */
public class ScarAdLoader extends SignalsCollectorBase {

    public r_2 lifecycleOwner;

    public ScarAdLoader(r_2 lifecycle) {
        lifecycleOwner = lifecycle;
    }

    @Override
    public void loadAd(
            Context context,
            String placementId,
            boolean isNetwork,
            SignalGroup primary,
            c0_2 secondary) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        // The request comes from a builder with no options set.
        AdRequest request = new AdRequest(requestBuilder);
        // isNetwork picks the format: true asks for interstitial signals, false for rewarded.
        QueryInfo.generate(
                context,
                isNetwork ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                request,
                new AdLoadCallbackAdapter(placementId, new FragmentLiveMapBinding<>(primary, lifecycleOwner, secondary)));
    }

    @Override
    public void reportMissingPlacement(
            Context applicationContext,
            boolean callMetaBiddingSdk,
            SignalGroup primary,
            c0_2 secondary) {
        // Without a placement id no query is generated; the error goes to the signal groups
        // instead.
        onSignalError("GMA v1950 - SCAR signal retrieval required a placementId", primary, secondary);
    }
}
