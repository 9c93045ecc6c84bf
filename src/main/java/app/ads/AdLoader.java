/*
 * Declares, for subclasses, access to an ad's listener and a way to show the ad with a reward
 * listener. It also has a static loadAd that initializes Flags from the context, then either
 * queues a BackgroundLoadTask on AdExecutors.BACKGROUND or loads directly on the calling thread.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.internal.ads.xe;

import adsupport.AdExecutors;
import adsupport.FeatureSwitches;
import adsupport.Flags;
import adsupport.LoadCallback;

import loading.BackgroundLoadTask;

import app.ads.bridge.ServiceLocator;

import adtypes.LoadRequest;
import adtypes.RewardListener;

public abstract class AdLoader {

	public abstract f_2 getAdListener();

	public abstract void showAd (Activity activity, RewardListener listener);

	public static void loadAd (Context context, String unitId,
							   LoadRequest adRequest, LoadCallback callback) {
		h_2.j(context, "Context cannot be null.");
		h_2.j(unitId, "AdUnitId cannot be null.");
		h_2.e("#008 Must be called on the main UI thread.");
		Flags.initialize(context);
		// Both switches must be true to load in the background; a null cached flag would throw
		// when unboxed.
		if((Boolean) FeatureSwitches.BACKGROUND_LOADING.value() && (boolean) ServiceLocator.INSTANCE.cache.get(Flags.BACKGROUND_LOAD))
			AdExecutors.BACKGROUND.execute(new BackgroundLoadTask(context, unitId, adRequest, callback));
		else new xe(context, unitId).d(adRequest.params, callback);
	}
}
