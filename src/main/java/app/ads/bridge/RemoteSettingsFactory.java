package app.ads.bridge;

// Creates the ad settings manager through Google Play services.
public final class RemoteSettingsFactory implements adclient.VerificationScript {}
