package adsupport;

import java.util.concurrent.Executor;

/**
 * A listener with the executor it is called on.
 */
public class ListenerHolder {
    /**
     * Typed Object, so users cast it back to the listener type they stored.
     */
    public final Object listener;
    public final Executor executor;

    public ListenerHolder(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
