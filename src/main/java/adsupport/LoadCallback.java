package adsupport;

/**
 * The callback of AdLoader.loadAd: adapi's load callback under the loader's name.
 */
public interface LoadCallback extends adapi.LoadCallback {}
