/*
 * Holds the Material library's MaterialCalendar styleable attribute array as a constant.
 */
package styleable;

public class Styleables {
    /** Material's MaterialCalendar styleable. */
    public static final int[] CALENDAR = com.google.android.material.R.styleable.MaterialCalendar;
}
