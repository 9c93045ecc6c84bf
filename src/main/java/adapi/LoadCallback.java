/*
 * Reports a load's outcome: a LoadAdError on failure, the ad object otherwise.
 */
package adapi;

public interface LoadCallback {
    void onLoadFailed(LoadAdError error);
    void onLoaded(Object ad);
}
