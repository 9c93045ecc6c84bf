/*
 * The error is built at run time with code 0 and no cause or binder.
 */
package app.ads.bridge;

// Tells the StubAdManager's listener that the load failed.
public final class LoadFailureNotifier implements Runnable {

    public final StubAdManager manager;

    public LoadFailureNotifier(StubAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // adListener is read when run, so with none set nothing is reported.
        if (manager.adListener != null) {
            manager.adListener.I(new AdErrorParcel(0, "Google Play services is missing or out of date.",
                    "com.google.android.gms.ads", null, null));
        }
    }
}
