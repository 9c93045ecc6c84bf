/*
 * Adapts the ad service's n_2 callback to an AdLifecycleListener. Six of its methods forward to a
 * matching listener call and are skipped when the listener is null, while u, Q and z ignore their
 * event.
 */
package app.ads.bridge;

// Wraps an AdLifecycleListener as an n_2 callback for the ad service.
// Each event is forwarded when the listener is non-null.
public final class AdListenerWrapper extends com.google.android.gms.ads.internal.client.n_2 {

    public final adapi.AdLifecycleListener listener;

    public AdListenerWrapper(adapi.AdLifecycleListener listener) {
        this.listener = listener;
    }

    /**
     * u, Q and z have no listener counterpart here, so those events are dropped.
     */
    @Override
    public final void u() {
    }

    @Override
    public final void zzc() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public final void x() {
        if (listener != null) listener.onLoaded();
    }

    @Override
    public final void w() {
        if (listener != null) listener.onImpression();
    }

    @Override
    public final void Q(int code) {
    }

    @Override
    public final void I(AdErrorParcel adError) {
        // The error is converted with toLoadAdError, not with the toAdError used on the
        // show-failure path.
        if (listener != null) listener.onLoadFailed(adError.toLoadAdError());
    }

    @Override
    public final void y() {
        if (listener != null) listener.onOpened();
    }

    @Override
    public final void z() {
    }

    @Override
    public final void v() {
        if (listener != null) listener.onClosed();
    }
}
