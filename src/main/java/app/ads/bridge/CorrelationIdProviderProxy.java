package app.ads.bridge;

import android.os.IBinder;

import com.google.android.gms.internal.ads.u3_2;

// Proxy for retrieving an ad correlation ID from the remote service.
public final class CorrelationIdProviderProxy extends u3_2 {

    public CorrelationIdProviderProxy(IBinder base) {
        // The descriptor string must match the remote interface name exactly, or Binder calls are
        // rejected.
        super(base, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
