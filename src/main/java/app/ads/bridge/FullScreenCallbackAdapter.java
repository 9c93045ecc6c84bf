package app.ads.bridge;

import com.google.android.gms.ads.internal.client.s1_2;

import java.util.Objects;

// Adapts fullscreen ad callbacks to the g_2.a_2 callback.
// Maps: x() → c(), w() → b(), j() → a();
//       u() and m0() only require a non-null callback.
public final class FullScreenCallbackAdapter extends s1_2 {

    public final com.google.android.gms.ads.g_2.a_2 callback;

    public FullScreenCallbackAdapter(com.google.android.gms.ads.g_2.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void x() {
        callback.c();
    }

    @Override
    public final void w() {
        callback.b();
    }

    @Override
    public final void u() {
        // u and m0 pass nothing on; they only throw NullPointerException when callback is null.
        Objects.requireNonNull(callback);
    }

    @Override
    public final void j() {
        // j maps to a(), x to c() and w to b(); the name order does not match.
        callback.a();
    }

    @Override
    public final void m0(boolean didReceiveImpression) {
        Objects.requireNonNull(callback);
    }
}
