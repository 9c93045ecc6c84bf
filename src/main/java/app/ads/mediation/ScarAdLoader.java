/*
 * Starts signal collection for one placement by building a default AdRequest and asking QueryInfo
 * to generate query info for it. The result goes through an AdLoadCallbackAdapter that wraps the
 * group, the shared query-info store and the signals object.
 */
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

    public r_2 queryInfoStore;

    public ScarAdLoader(r_2 queryInfoStore) {
        this.queryInfoStore = queryInfoStore;
    }

    @Override
    public void loadAd(
            Context context,
            String placementId,
            boolean isInterstitial,
            SignalGroup group,
            c0_2 signals) {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        // The boolean picks the format: true gives INTERSTITIAL and false gives REWARDED.
        QueryInfo.generate(
                context,
                isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                request,
                new AdLoadCallbackAdapter(placementId, new FragmentLiveMapBinding<>(group, queryInfoStore, signals)));
    }

    @Override
    public void reportMissingPlacement(
            Context applicationContext,
            boolean callMetaBiddingSdk,
            SignalGroup group,
            c0_2 signals) {
        // With no placement id nothing is requested, and the failure goes at once to onSignalError
        // with the same group and signals.
        onSignalError("GMA v1950 - SCAR signal retrieval required a placementId", group, signals);
    }
}
