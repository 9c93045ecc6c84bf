/*
 * Rejects null arguments by throwing IllegalArgumentException with the caller's message.
 */
package util;

public class Precondition {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
