/*
 * An empty interface; RemoteAdLoaderFactory in the bridge package implements it.
 */
package adclient;

public interface WebViewRef {}
