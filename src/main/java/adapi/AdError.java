package adapi;

/**
 * An ad error: its code, message and domain, and the error that caused it, if any.
 */
public class AdError {
    /**
     * code is never checked against a range here; any int is kept as given.
     */
    public final int code;
    public final String message;
    public final String domain;
    /**
     * Null when this error has no cause; following cause walks back to the first error.
     */
    public final AdError cause;

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
