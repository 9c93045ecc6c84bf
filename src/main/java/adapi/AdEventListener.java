/*
 * Declares one callback, onEvent, which receives an AdEvent and returns nothing.
 */
package adapi;

public interface AdEventListener {
    void onEvent(AdEvent event);
}
