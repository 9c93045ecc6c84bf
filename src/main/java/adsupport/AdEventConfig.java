/*
 * An empty interface with no methods, constants or nested types declared.
 */
package adsupport;

public interface AdEventConfig {}
