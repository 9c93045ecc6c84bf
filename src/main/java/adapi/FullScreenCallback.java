/*
 * Five callbacks for a full-screen ad; only onShowFailed carries an AdError.
 */
package adapi;

public interface FullScreenCallback {
    void onShowFailed(AdError error);
    void onImpression();
    void onDismissed();
    void onShown();
    void onClicked();
}
