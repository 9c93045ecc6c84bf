/*
 * Holds two untyped slots, value and extra, whose contents depend on kind, which the constructor
 * that runs sets. The slots hold a custom event adapter and listener (2), a map with a counter or
 * reference queue (int constructor), a key and state map (4), a partial hash and context (5), or a
 * reader and the string it returned (0). apply and toString cast the slots back, so each works
 * only for the kind it expects.
 */
package app.ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import adapters.EventBridge;
import adsupport.AdsLog;
import pipeline.StateTransform;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generic holder class used for various purposes.
 */
public class MultiTypeHolder implements EventBridge, StateTransform {

    public Object value;
    
    public Object extra;
    
    public final int kind;

    // Variant 2: custom event adapter and its listener
    public MultiTypeHolder(CustomEventAdapter adapter, listeners.MediationEventListener response) {
        this.kind = 2;
        this.value = adapter; this.extra = response;
    }
    
    /**
     * Constructs holder.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        // Kind 3 gets a map built for concurrency level 10, paired with a ReferenceQueue. Every
        // other kind passed here gets a default map and a counter starting at 0.
        if (kind != 3) {
            this.value = new ConcurrentHashMap();
            this.extra = new AtomicInteger(0);
        } else {
            this.value = new ConcurrentHashMap(16, 0.75f, 10);
            this.extra = new ReferenceQueue();
        }
    }
    
    // Variant 4: state map and key
    public MultiTypeHolder(statemap.StateMap stateMap, String key) {
        this.kind = 4;
        this.extra = stateMap; this.value = key;
    }
    
    /**
     * Constructs holder.
     */
    public MultiTypeHolder(hashing.PartialHash partialHash, hashing.HashContext context) {
        this.kind = 5;
        this.value = partialHash; this.extra = context;
    }
    
    // Variant 0: single-field constructor
    public MultiTypeHolder(com.google.android.gms.ads.internal.client.y0_2 reader) {
        this.kind = 0;
        this.extra = reader;
        try {
            // If the remote read fails, the error is logged and value stays null, so toString
            // later returns null for this holder.
            this.value = reader.j();
        } catch (RemoteException remoteException) {
            AdsLog.e("", remoteException);
            this.value = null;
        }
    }
    
    @Override
    public statemap.StateMap apply(pipeline.StateValue value) {
        // Only a kind 4 holder has a StateMap in extra and a String key in value; other kinds
        // throw ClassCastException here. The map is copied first so the original is untouched, and
        // the key is both set to the new value and marked true in flags.
        statemap.StateMap copy = ((statemap.StateMap) this.extra).copy();
        copy.put((String) this.value, value);
        ((Map) copy.flags).put((String) this.value, Boolean.TRUE);
        return copy;
    }

    @Override
    public String toString() {
        // Kind 0 shows the string read from its reader, and every other kind falls back to
        // Object's default form.
        switch (this.kind) {
            case 0:
                return (String) this.value;
            default: return super.toString();
        }
    }
}
