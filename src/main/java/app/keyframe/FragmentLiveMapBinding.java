/*
 * Holds three untyped slots, primary, secondary and context, whose meaning depends on which
 * constructor filled them. Each method casts the slots back to the types its matching constructor
 * stored, so running it on an instance built by another constructor can throw ClassCastException.
 * The groups are a Firebase token continuation that shares in-flight requests per sender and
 * token, and builders that turn influence id JSON into OutcomeSource bodies and UniqueOutcome
 * lists. The rest are notification-open intents, a cache write that notifies an observer, and
 * keyframe evaluation through a reused FrameInfo.
 */
package app.keyframe;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.c0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.r_2;

import cache.CacheObserver;

import callbacks.ResultCallback;

import checks.NullChecks;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.f_2;
import com.onesignal.NotificationOpenedReceiver;
import com.onesignal.NotificationOpenedReceiverAndroid22AndOlder;
import com.onesignal.r3_2;
import com.onesignal.u3_2;
import com.onesignal.x1_2;

import continuations.TokenContinuation;

import iid.StoredToken;
import iid.TokenResult;

import influence.InfluenceChannel;
import influence.InfluenceType;

import java.util.List;
import java.util.Objects;

import mediation.MediationListener;

import org.json.JSONArray;
import org.json.JSONException;

import outcomes.OutcomeSource;
import outcomes.SourceBody;
import outcomes.UniqueOutcome;

import prefs.OutcomePreferences;

public class FragmentLiveMapBinding<T> implements ResultCallback, Continuation {

	public Object primary;
	public Object secondary;
	public T context;

	public FragmentLiveMapBinding() {
		primary = new FrameInfo();
	}

	public FragmentLiveMapBinding(Object obj) {
		primary = new FrameInfo();
		context = (T) obj;
	}

	/**
	 * Ignores the frame data and returns the context slot, so updateKeyframe yields the value
	 * given to the Object constructor, or null after the no-argument one.
	 */
	public T getValue(FrameInfo<T> frameInfo) {
		return context;
	}

	public FragmentLiveMapBinding(byte[] mac, String senderId, String storedToken) {
		primary = mac;
		secondary = senderId;
		context = (T) storedToken;
	}

	/**
	 * The incoming task is ignored. The result is a completed Task holding the stored token, or a
	 * shared request chain when the check on d or g(token) passes.
	 */
	@Override
	public Object then(Task task) {
		FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) primary;
		String senderId = (String) secondary;
		String storedToken = (String) context;
		Objects.requireNonNull(firebaseInstanceId);
		String fId = FirebaseInstanceId.j();
		StoredToken token = FirebaseInstanceId.h(senderId, storedToken);
		String iidEntity = token == null ? null : token.value;
		Task result;
		if (firebaseInstanceId.d.c() || firebaseInstanceId.g(token)) {
			f_2 pendingRequests = firebaseInstanceId.e;
			// Lookup and insert happen under one lock on the pending-request holder, so concurrent
			// calls for the same sender and token pair get one Task instead of two requests.
			synchronized(pendingRequests) {
				Pair<String, String> pair = new Pair<>(senderId, storedToken);
				result = pendingRequests.b.get(pair);
				if (result != null) {
					if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
						Log.d("FirebaseInstanceId", "Joining ongoing request for: " + pair);
					}
				} else {
					if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
						Log.d("FirebaseInstanceId", "Making new request for: " + pair);
					}
					result = firebaseInstanceId.d.d(fId, iidEntity, senderId, storedToken)
							.onSuccessTask(firebaseInstanceId.a, new TokenContinuation(firebaseInstanceId, senderId, storedToken, fId))
							.continueWithTask(pendingRequests.a, new c0_2(pendingRequests, pair));
					// Storing the chain under the pair before the lock is released is what lets
					// later callers take the joining branch above.
					pendingRequests.b.put(pair, result);
				}
			}
		} else {
			// This branch reads token.value directly, so it relies on token being non-null
			// whenever both checks fail.
			result = Tasks.forResult(new TokenResult(fId, token.value));
		}

		return result;
	}

	public FragmentLiveMapBinding(FirebaseInstanceId firebaseInstanceId, String senderId, String storedToken) {
		primary = firebaseInstanceId;
		secondary = senderId;
		context = (T) storedToken;
	}

	public FragmentLiveMapBinding(CacheObserver observer, r_2 queryInfoStore, c0_2 signals) {
		this.primary = observer;
		this.secondary = queryInfoStore;
		this.context = (T) signals;
	}

	public FragmentLiveMapBinding(x1_2 source, r3_2 repository, OutcomePreferences preferences) {
		this.primary = source;
		this.secondary = repository;
		this.context = (T) preferences;
	}

	/**
	 * Casting to the unchecked type variable lets a checked JSONException leave the builders below
	 * without a throws clause; the return type only lets callers write throw rethrow(ex).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}

	@SuppressWarnings("unchecked")
	public OutcomeSource setInfluenceJson(InfluenceType influenceType, SourceBody directBody, SourceBody indirectBody, String ids, OutcomeSource outcomeSource) {
		try {
			int ordinal = influenceType.ordinal();
			if(ordinal != 0) {
				if(ordinal == 1) {
					// Malformed ids throw JSONException, rethrown unchecked. The passed body is
					// mutated in place.
					indirectBody.inAppMessageIds = new JSONArray(ids);
					if(outcomeSource != null) {
						outcomeSource.indirectBody = indirectBody;
						return outcomeSource;
					}
					return new OutcomeSource(null, indirectBody);
				}
			}
			else {
				directBody.inAppMessageIds = new JSONArray(ids);
				if(outcomeSource != null) {
					outcomeSource.directBody = directBody;
					return outcomeSource;
				}
				return new OutcomeSource(directBody, null);
			}
			return outcomeSource;
		}
		catch(Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Uses the same ordinal mapping as setInfluenceJson but for notification ids. It always builds
	 * a fresh OutcomeSource with one side null instead of merging, and returns null for other
	 * ordinals.
	 */
	public OutcomeSource buildInfluenceSession(InfluenceType influenceType, SourceBody directBody, SourceBody indirectBody, String ids) {
		try {
			int ordinal = influenceType.ordinal();
			if(ordinal == 0) {
				directBody.notificationIds = new JSONArray(ids);
				return new OutcomeSource(directBody, null);
			}

			if(ordinal == 1) {
				indirectBody.notificationIds = new JSONArray(ids);
				return new OutcomeSource(null, indirectBody);
			}
			return null;
		}
		catch(Throwable ex) {
			throw rethrow(ex);
		}
	}

	public void addAllInfluences(List<UniqueOutcome> outcomes, SourceBody body) {
		if(body != null) {
			addInfluenceIds(outcomes, body.inAppMessageIds, InfluenceChannel.IAM);
			addInfluenceIds(outcomes, body.notificationIds, InfluenceChannel.NOTIFICATION);
		}
	}

	/**
	 * Appends one UniqueOutcome per entry in order; for example, ["n1","n2"] with NOTIFICATION
	 * adds two. An entry that getString rejects is printed and skipped while the rest are still
	 * added, and a null array adds nothing.
	 */
	public void addInfluenceIds(List<UniqueOutcome> outcomes, JSONArray ids, InfluenceChannel channel) {
		if(ids != null) {
			int i = 0;
			for(int length = ids.length(); i < length; ++i) {
				try {
					outcomes.add(new UniqueOutcome(ids.getString(i), channel));
				}
				catch(JSONException jSONException) {
					jSONException.printStackTrace();
				}
			}
		}
	}

	public FragmentLiveMapBinding(String str, Bundle bundle, String str2) {
		this.primary = str;
		this.secondary = bundle;
		this.context = (T) str2;
	}

	public FragmentLiveMapBinding(Context context) {
		NullChecks.checkParameter(context, "context");
		this.context = (T) context;
		this.primary = NotificationOpenedReceiver.class;
		this.secondary = NotificationOpenedReceiverAndroid22AndOlder.class;
	}

	public Intent createBaseIntent() {
		return new Intent((Context) this.context, (Class) this.primary);
	}

	public Intent buildNotificationIntent(int notificationId) {
		Intent intent = createBaseIntent();
		intent.putExtra("androidNotificationId", notificationId);
		// SINGLE_TOP with CLEAR_TOP brings an existing instance of the target activity forward and
		// clears the activities above it, instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	public PendingIntent createPendingIntent(int requestCode, Intent intent) {
		NullChecks.checkParameter(intent, "oneSignalIntent");
		// FLAG_UPDATE_CURRENT makes an existing matching PendingIntent with the same request code
		// take the new extras. FLAG_IMMUTABLE stops the receiver of the PendingIntent from filling
		// in the intent.
		return PendingIntent.getActivity((Context) this.context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Only checks that the preferences constructor filled context; the lookup itself goes through
	 * u3_2 with key PREFS_OS_OUTCOMES_V2 and false as the passed default.
	 */
	public boolean isOutcomesV2Enabled() {
		Objects.requireNonNull((OutcomePreferences) this.context);
		return u3_2.b(u3_2.a, "PREFS_OS_OUTCOMES_V2", false);
	}

	/**
	 * Needs the CacheObserver constructor. The query goes into the map on context, and queryInfo
	 * goes into the store only when one was given. The observer is notified last, after both
	 * writes, and a null observer throws.
	 */
	public void putInCache(String placementId, String query, T queryInfo) {
		((c0_2) this.context).b.put(placementId, query);

		r_2 queryInfoStore = (r_2) this.secondary;
		if(queryInfoStore != null) {
			queryInfoStore.a.put(placementId, queryInfo);
		}

		CacheObserver observer = (CacheObserver) this.primary;
		observer.notifyChanged();
	}

	public FragmentLiveMapBinding(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter1, MediationListener listener) {
		this.context = (T) customEventAdapter;
		this.primary = customEventAdapter1;
		this.secondary = listener;
	}

	public FragmentLiveMapBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, WebView webView) {
		this.primary = constraintLayout;
		this.secondary = progressBar;
		this.context = (T) webView;
	}

	/**
	 * Needs a FrameInfo in primary, so only the no-argument and Object constructors fit. The same
	 * FrameInfo is overwritten on each call, so a reference kept from an earlier call shows the
	 * newest frame.
	 */
	public T updateKeyframe(float startFrame, float endFrame, T startValue, @Nullable T endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
		FrameInfo<T> frameInfo = (FrameInfo<T>) primary;
		frameInfo.startFrame = startFrame;
		frameInfo.endFrame = endFrame;
		frameInfo.startValue = startValue;
		frameInfo.endValue = endValue;
		frameInfo.linearProgress = linearProgress;
		frameInfo.interpolatedProgress = interpolatedProgress;
		frameInfo.overallProgress = overallProgress;
		return this.getValue(frameInfo);
	}
}
