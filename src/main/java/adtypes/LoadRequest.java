package adtypes;

import app.ads.bridge.AdRequestParcel;

/**
 * A request to load an ad; params is what goes to the ad manager.
 */
public class LoadRequest {
    /**
     * Each request builds its own parcel, so two requests never share params.
     */
    public final AdRequestParcel params = new AdRequestParcel();
}
