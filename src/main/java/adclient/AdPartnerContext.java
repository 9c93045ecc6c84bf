/*
 * An empty interface; RemoteAdManagerFactory in the bridge package implements it.
 */
package adclient;

public interface AdPartnerContext {}
