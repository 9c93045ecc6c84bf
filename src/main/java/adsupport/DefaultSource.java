/*
 * Has no state; INSTANCE is a shared instance callers can pass around.
 */
package adsupport;

public class DefaultSource {
    public static final DefaultSource INSTANCE = new DefaultSource();
}
