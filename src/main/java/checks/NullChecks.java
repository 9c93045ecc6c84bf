/*
 * Throws NullPointerException for a null argument; checkParameter names the parameter in the
 * message, while notNull gives no message.
 */
package checks;

public class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
