/*
 * An empty interface; RemoteSettingsFactory in the bridge package implements it.
 */
package adclient;

public interface VerificationScript {}
