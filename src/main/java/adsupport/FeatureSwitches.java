package adsupport;

/**
 * Switches read from system properties named "adsupport." and the switch's name; each is off unless
 * its property is "true".
 */
public enum FeatureSwitches {
    BACKGROUND_LOADING;

    public Object value() {
        // Boolean.getBoolean ignores case, so "TRUE" also counts; BACKGROUND_LOADING reads
        // "adsupport.BACKGROUND_LOADING".
        return Boolean.getBoolean("adsupport." + name());
    }
}
