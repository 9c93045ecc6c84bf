/*
 * An empty class, taken as a parameter by RemoteAdManagerFactory.createAdManager.
 */
package app.ads.bridge;

public class AdSizeParcel {}
