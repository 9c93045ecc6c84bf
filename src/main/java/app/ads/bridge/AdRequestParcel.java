/*
 * An empty class; adtypes.LoadRequest holds a fresh instance as its params.
 */
package app.ads.bridge;

public class AdRequestParcel {}
