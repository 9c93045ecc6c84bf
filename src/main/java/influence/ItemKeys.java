/*
 * Holds the keys "session" and "app_open" as constants, plus a shared INSTANCE.
 */
package influence;

public class ItemKeys {
    public static final ItemKeys INSTANCE = new ItemKeys();
    public static final String SESSION = "session";
    public static final String APP_OPEN = "app_open";
}
