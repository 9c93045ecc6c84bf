package adapi;

import android.os.IBinder;

/**
 * An error from loading an ad, with the binder of the response info that came with it.
 */
public class LoadAdError extends AdError {
    public final IBinder responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, IBinder responseInfo) {
        super(code, message, domain, cause);
        // responseInfo is null when the source carried none, which AdErrorParcel allows.
        this.responseInfo = responseInfo;
    }
}
