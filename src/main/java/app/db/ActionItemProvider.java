/*
 * Acts as a tagged holder: each constructor sets a kind number and stores a pair of objects in
 * source and target, and each method casts those fields to the types its kind implies. Kind 6
 * builds a concurrent map with a session item and an app-open item over one ItemStore, which
 * getItemsForAction draws from. Kind 2 adds params to a copy of a builder under a key, and kinds 4
 * and 5 render as a from/to JSON pair. Each method must only be called on an instance built by the
 * matching constructor.
 */
package app.db;

import builder.RequestBuilder;

import checks.NullChecks;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.onesignal.OneSignal;
import com.onesignal.r2_2;
import com.onesignal.s0_2;
import com.onesignal.x1_2;

import influence.ItemKeys;

import items.ActionItem;
import items.AppOpenItem;
import items.ItemStore;
import items.SessionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import linking.LinkSource;
import linking.LinkTarget;

import listener.EventListener;

import measurement.MeasurementClient;
import measurement.RequestFactory;
import measurement.RequestParams;

import mediation.MediationListener;

import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferencesStore;

import time.TimeProvider;

public class ActionItemProvider implements EventListener, RequestFactory {
    /**
     * Set once by the constructor; toString and toJson switch on it to decide how source and
     * target are read.
     */
    public final int kind;
    public Object source;
    public Object target;

    public ActionItemProvider(AppMeasurementDynamiteService service, MeasurementClient client) {
        this.kind = 3;
        this.target = service;
        this.source = client;
    }

    public ActionItemProvider(RequestBuilder builder, String key) {
        this.kind = 2;
        this.source = builder;
        this.target = key;
    }

    public ActionItemProvider(s0_2 from, s0_2 to) {
        this.kind = 4;
        this.source = from;
        this.target = to;
    }

    public ActionItemProvider(r2_2 from, r2_2 to) {
        this.kind = 5;
        this.source = from;
        this.target = to;
    }

    public ActionItemProvider(CustomEventAdapter customEventAdapter, MediationListener listener) {
        this.kind = 1;
        this.source = customEventAdapter;
        this.target = listener;
    }

    public ActionItemProvider(LinkSource linkSource, LinkTarget linkTarget) {
        this.kind = 7;
        this.source = linkSource;
        this.target = linkTarget;
    }

    public ActionItemProvider(PreferencesStore preferences, x1_2 logger, TimeProvider timeProvider) {
        this.kind = 6;
        // Logger and time provider are checked before anything is built; preferences are passed on
        // unchecked.
        NullChecks.checkParameter(logger, "logger");
        NullChecks.checkParameter(timeProvider, "timeProvider");
        // Both items share the one ItemStore, and the map is filled before any getter can run, so
        // both keys are present afterwards.
        this.source = new ConcurrentHashMap<>();
        ItemStore store = new ItemStore(preferences);
        this.target = store;
        ((ConcurrentHashMap) this.source).put(ItemKeys.SESSION, new SessionItem(store, logger, timeProvider));
        ((ConcurrentHashMap) this.source).put(ItemKeys.APP_OPEN, new AppOpenItem(store, logger, timeProvider));
    }

    /**
     * APP_CLOSE gives an empty list, APP_OPEN gives the app-open item then the session item, and
     * any other action gives only the session item.
     */
    public List<ActionItem> getItemsForAction(OneSignal.AppEntryAction entryAction) {
        NullChecks.checkParameter(entryAction, "entryAction");
        ArrayList<ActionItem> items = new ArrayList<>();
        if (!entryAction.equals(OneSignal.AppEntryAction.APP_CLOSE)) {
            ActionItem appOpenItem = null;
            if (entryAction.equals(OneSignal.AppEntryAction.APP_OPEN)) {
                appOpenItem = getAppOpenItem();
            }
            if (appOpenItem != null) {
                items.add(appOpenItem);
            }
            items.add(getSessionItem());
        }
        return items;
    }

    @Override
    public RequestBuilder createRequest(RequestParams params) {
        // Only kind 2 holds a RequestBuilder in source and a String key in target, as these casts
        // need; params are put on the result of copy(), not on the stored builder.
        RequestBuilder copy = ((RequestBuilder) this.source).copy();
        copy.put((String) this.target, params);
        return copy;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
            case 5:
                // Kinds 4 and 5 print as their from/to JSON; every other kind uses
                // Object.toString.
                return toJson().toString();
            default:
                return super.toString();
        }
    }

    public JSONObject toJson() {
        // Any kind other than 4 takes the default branch and reads source and target as r2_2, so
        // only kinds 4 and 5 fit here.
        switch (this.kind) {
            case 4:
                JSONObject permissionJson = new JSONObject();
                // A JSONException is printed and the object, possibly with only "from" set, is
                // still returned.
                try {
                    permissionJson.put("from", ((s0_2) this.source).a());
                    permissionJson.put("to", ((s0_2) this.target).a());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return permissionJson;
            default:
                JSONObject stateJson = new JSONObject();
                // This branch catches Throwable, so any error from b() is printed and the partly
                // filled object is returned.
                try {
                    stateJson.put("from", ((r2_2) this.source).b());
                    stateJson.put("to", ((r2_2) this.target).b());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return stateJson;
        }
    }

    public ActionItem getAppOpenItem() {
        ConcurrentHashMap itemsByKey = (ConcurrentHashMap) this.source;
        ActionItem item = (ActionItem) itemsByKey.get(ItemKeys.APP_OPEN);
        // The item comes from the map only the kind-6 constructor fills, and NullChecks.notNull
        // checks it before it is returned.
        NullChecks.notNull(item);
        return item;
    }

    public ActionItem getSessionItem() {
        ConcurrentHashMap itemsByKey = (ConcurrentHashMap) this.source;
        ActionItem item = (ActionItem) itemsByKey.get(ItemKeys.SESSION);
        NullChecks.notNull(item);
        return item;
    }
}
