/*
 * Builds an ad manager for one format, chosen by variant, along one of three paths. a() reports a
 * no-ads fallback and returns a StubAdManager, b() asks a supplied k0_2 client, and c() asks the
 * RemoteAdManagerFactory held as the session's partner. All three switch on variant the same way:
 * 1 and 0 are their own cases and every other value is treated as interstitial, so changing the
 * mapping means editing all three switches.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.gb;

import ui.ads.OmAdSession;

/**
 * Creates ad managers for one ad format: banner (0), app open (1) or interstitial (other values).
 */
public final class AdManagerCreator extends com.google.android.gms.ads.internal.client.j_2 {
    
    public final Context context;
    
    public final AdSizeParcel adSize;
    
    public final String adUnitId;
    
    public final gb extras;
    
    public final int variant;
    
    /**
     * Session whose partner supplies the remote factory used by c().
     */
    public final OmAdSession factory;
    
    public AdManagerCreator(OmAdSession factory, Context context, AdSizeParcel adSize, String adUnitId, gb extras, int variant) {
        this.variant = variant;
        this.factory = factory; this.context = context;
        this.adSize = adSize; this.adUnitId = adUnitId; this.extras = extras;
    }
    
    /**
     * Reports the fallback and creates a stub ad manager.
     */
    @Override
    public final Object a() {
        // Each branch reports the format name and returns a new StubAdManager, so callers get a
        // manager whose loads fail rather than null.
        switch (variant) {
            case 1:
                OmAdSession.reportNoAdsFallback(context, "app_open");
                return new StubAdManager();
            case 0:
                OmAdSession.reportNoAdsFallback(context, "banner");
                return new StubAdManager();
            default:
                OmAdSession.reportNoAdsFallback(context, "interstitial");
                return new StubAdManager();
        }
    }
    
    /**
     * Creates the ad manager through the given client.
     */
    @Override
    public final Object b(com.google.android.gms.ads.internal.client.k0_2 factory) throws RemoteException {
        // The context is wrapped in a ValueWrapper before it is passed to the client. Each call
        // passes the same fixed number 224400000 that SessionHolder also gives to its
        // SdkVersionInfo.
        switch (variant) {
            case 1:
                return factory.s1(new wrapper.ValueWrapper(context), this.adSize, this.adUnitId, this.extras, 224400000);
            case 0:
                return factory.D0(new wrapper.ValueWrapper(context), this.adSize, this.adUnitId, this.extras, 224400000);
            default:
                return factory.t3(new wrapper.ValueWrapper(context), this.adSize, this.adUnitId, this.extras, 224400000);
        }
    }
    
    /**
     * Creates the ad manager through the remote factory.
     */
    @Override
    public final Object c() {
        // The partner field must hold a RemoteAdManagerFactory or the cast throws
        // ClassCastException. The final argument is a separate code per format and does not equal
        // variant; for example, variant 1 passes 4.
        switch (variant) {
            case 1:
                return ((RemoteAdManagerFactory) this.factory.partner).createAdManager(context, adSize, adUnitId, extras, 4);
            case 0:
                return ((RemoteAdManagerFactory) this.factory.partner).createAdManager(context, adSize, adUnitId, extras, 1);
            default:
                return ((RemoteAdManagerFactory) this.factory.partner).createAdManager(context, adSize, adUnitId, extras, 2);
        }
    }
}
