package app.ads.bridge;

import com.google.android.gms.ads.internal.client.e2_2;
import com.google.android.gms.ads.internal.client.f1_2;

// Forwards low-level remote ad events to our high-level AdEventListener.
// Converts e2_2 into an AdEvent.
public final class AdEventForwarder extends f1_2 {

    public final adapi.AdEventListener listener;

    public AdEventForwarder(adapi.AdEventListener listener) {
        this.listener = listener;
    }

    // Called by the remote service when an event occurs. Unwraps and forwards to our listener.
    @Override
    public final void V0(e2_2 event) {
        // A null listener drops the event without reading it.
        if (listener != null) {
            // Copies the three event fields into a new AdEvent, so the listener never holds the
            // e2_2 instance.
            listener.onEvent(new adapi.AdEvent(event.c, event.d, event.e_3));
        }
    }
}
