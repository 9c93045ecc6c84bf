package app.ads.bridge;

// Wraps a LoadCallback as a q_2 callback for ad loading.
// zzc() passes the payload to onLoaded when both listener and payload are non-null;
// E2() passes the error to onLoadFailed when the listener is non-null.
public final class AdLoadCallbackAdapter extends com.google.android.gms.ads.internal.client.q_2 {

    public final Object payload;

    public final adapi.LoadCallback listener;

    public AdLoadCallbackAdapter(adapi.LoadCallback listener, Object payload) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void E2(AdErrorParcel adError) {
        if (listener != null) {
            listener.onLoadFailed(adError.toLoadAdError());
        }
    }

    @Override
    public final void zzc() {
        if (listener != null) {
            if (payload != null) {
                listener.onLoaded(payload);
            }
        }
    }
}
