package scar;

import android.content.Context;

import androidx.appcompat.widget.c0_2;

import signals.SignalGroup;

/**
 * Collects SCAR signals for placements into a SignalGroup.
 */
public abstract class SignalsCollectorBase {

    public abstract void loadAd(Context context, String placementId, boolean isInterstitial, SignalGroup group, c0_2 signals);

    public abstract void reportMissingPlacement(Context context, boolean callMetaBiddingSdk, SignalGroup group, c0_2 signals);

    /**
     * Keeps the error text with the signals, then leaves the group.
     */
    public void onSignalError(String error, SignalGroup group, c0_2 signals) {
        // The error is set first because leave may run the group's whenDone at once, and whenDone
        // must find the error already stored.
        signals.c = error;
        group.leave();
    }
}
