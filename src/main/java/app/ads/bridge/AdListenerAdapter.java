package app.ads.bridge;

// Converts the remote service's callback (m0_2) to our FullScreenCallback.
// Each method delegates to the matching method on listener when it is non-null.
public final class AdListenerAdapter extends com.google.android.gms.ads.internal.client.m0_2 {

    public final adapi.FullScreenCallback listener;

    public AdListenerAdapter(adapi.FullScreenCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void r(AdErrorParcel adError) {
        // Each callback is dropped when listener is null; r also converts the parcel error before
        // forwarding it.
        if (listener != null) {
            listener.onShowFailed(adError.toAdError());
        }
    }

    @Override
    public final void j() {
        if (listener != null) {
            listener.onImpression();
        }
    }

    @Override
    public final void zzc() {
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public final void t() {
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override
    public final void F() {
        if (listener != null) {
            listener.onClicked();
        }
    }
}
