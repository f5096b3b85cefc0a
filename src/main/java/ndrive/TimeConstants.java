/*
 * Holds the int constant ZERO, set to 0 in the static block.
 */
package ndrive;

import java.util.TimeZone;

public abstract class TimeConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        TimeZone.getTimeZone("UTC");
    }
}
