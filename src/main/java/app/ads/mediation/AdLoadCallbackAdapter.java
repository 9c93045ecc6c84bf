/*
 * Bridges a query-info request to the shared holder: on success the generated query and its info
 * are cached under the placement id, and on failure the error text is written into the holder's
 * context object before its primary SignalGroup is left.
 */
package app.ads.mediation;

import androidx.appcompat.widget.c0_2;

import app.keyframe.FragmentLiveMapBinding;

import query.QueryInfo;
import query.QueryInfoCallback;

import signals.SignalGroup;

/**
 * Query info callback that hands its result to a {@link FragmentLiveMapBinding}.
 */
public class AdLoadCallbackAdapter extends QueryInfoCallback {

    public FragmentLiveMapBinding holder;
    public String placementId;

    public AdLoadCallbackAdapter(String placementId, FragmentLiveMapBinding holder) {
        super(0);
        this.placementId = placementId;
        this.holder = holder;
    }

    @Override
    public void onError(String error) {
        ((c0_2) holder.context).c = error;
        ((SignalGroup) holder.primary).leave();
    }

    @Override
    public void onAdLoaded(QueryInfo queryInfo) {
        holder.putInCache(placementId, queryInfo.getQuery(), queryInfo);
    }
}
