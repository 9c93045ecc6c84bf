/*
 * Pairs a token string with a long timestamp, both fixed at construction.
 */
package iid;

public class StoredToken {
    public final String value;
    public final long timestamp;

    public StoredToken(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
