package adapi;

/**
 * Hears an ad's life; each event does nothing unless overridden.
 */
public abstract class AdLifecycleListener {
    public void onAdClicked() {}
    public void onLoaded() {}
    public void onImpression() {}
    /**
     * The error carries a response-info binder besides code, message, domain and cause.
     */
    public void onLoadFailed(LoadAdError error) {}
    public void onOpened() {}
    public void onClosed() {}
}
