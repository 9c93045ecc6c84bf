package app.ads.bridge;

// Creates ad loaders through Google Play services.
public final class RemoteAdLoaderFactory implements adclient.WebViewRef {}
