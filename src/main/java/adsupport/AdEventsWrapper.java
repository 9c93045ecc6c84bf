/*
 * Holds an AdSettings fixed at construction; LoadRequest keeps one as adEvents.
 */
package adsupport;

import adconfig.AdSettings;

public class AdEventsWrapper {
    public final AdSettings settings;

    public AdEventsWrapper(AdSettings settings) {
        this.settings = settings;
    }
}
