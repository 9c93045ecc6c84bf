package app.ads.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.ads.v3_2;

// Local stub implementation of IAdClickListener.
// When the remote service reports a click, this forwards it to the AdClickHandler.
public final class AdClickListenerStub extends v3_2 implements com.google.android.gms.ads.internal.client.l_2 {

    public final AdClickHandler listener;

    public AdClickListenerStub(AdClickHandler listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    // Parcel dispatch: code 1 → onAdClicked.
    @Override
    public final boolean m4(int code, Parcel src, Parcel reply, int flags) {
        // Any other code returns false so the Binder base class can handle it.
        if (code == 1) {
            listener.onAdClicked();
            // Written before returning true; the caller expects an exception header in the reply
            // even when there is no result.
            reply.writeNoException();
            return true;
        }
        return false;
    }

    // Forwards the click to the listener.
    @Override
    public final void F() {
        listener.onAdClicked();
    }
}
