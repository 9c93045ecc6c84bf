/*
 * An empty interface that declares no methods for implementers to provide.
 */
package adsupport;

public interface AdEventPolicy {}
