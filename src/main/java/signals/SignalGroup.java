package signals;

import java.util.concurrent.atomic.AtomicInteger;

import cache.CacheObserver;

/**
 * A group of signal requests; when the last one leaves, whenDone runs.
 */
public class SignalGroup implements CacheObserver {
    public final AtomicInteger pending;
    public final Runnable whenDone;

    public SignalGroup(int members, Runnable whenDone) {
        this.pending = new AtomicInteger(members);
        this.whenDone = whenDone;
    }

    @Override
    public void notifyChanged() {
        leave();
    }

    public void leave() {
        // Atomic decrement. Only the leave that reaches exactly zero runs whenDone, once; later
        // leaves go negative and do nothing.
        if (pending.decrementAndGet() == 0) {
            whenDone.run();
        }
    }
}
