/*
 * Wraps a single int value, fixed at construction; AdEventsWrapper holds one.
 */
package adconfig;

public class AdSettings {
    public final int value;

    public AdSettings(int value) {
        this.value = value;
    }
}
