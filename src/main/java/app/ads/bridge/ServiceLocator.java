/*
 * Keeps one eagerly created, process-wide set of a ClientVerifier, a ClientEncoder and a u7_2.
 * Each is built once when INSTANCE is initialized and shared through final fields.
 */
package app.ads.bridge;

import com.google.android.gms.internal.ads.u7_2;

import adsupport.ClientEncoder;
import adsupport.ClientVerifier;

// Simple service locator holding shared components.
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final ClientVerifier verifier;

    public final ClientEncoder encoder;

    public final u7_2 cache;

    public ServiceLocator() {
        verifier = new ClientVerifier();
        encoder = new ClientEncoder();
        cache = new u7_2();
    }
}
