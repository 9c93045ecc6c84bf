/*
 * Holds an ad event's code, domain and timestamp, each fixed once at construction.
 */
package adapi;

public class AdEvent {
    public final int code;
    public final String domain;
    public final long timestamp;

    public AdEvent(int code, String domain, long timestamp) {
        this.code = code;
        this.domain = domain;
        this.timestamp = timestamp;
    }
}
