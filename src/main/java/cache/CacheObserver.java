/*
 * Declares notifyChanged, a single callback taking no arguments and returning nothing.
 */
package cache;

public interface CacheObserver {
    void notifyChanged();
}
