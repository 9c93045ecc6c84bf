/*
 * Class with no members, constructed only through its default constructor.
 */
package time;

public class TimeProvider {}
