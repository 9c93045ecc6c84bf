/*
 * Declares one method, onAdClicked, which takes no arguments and returns nothing.
 */
package app.ads.bridge;

public interface AdClickHandler {
    void onAdClicked();
}
