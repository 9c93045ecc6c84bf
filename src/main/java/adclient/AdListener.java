/*
 * An empty interface with no methods, constants or nested types declared.
 */
package adclient;

public interface AdListener {}
