/*
 * Holds a single static int constant, set to zero at class load.
 */
package ndrive;

public abstract class GeoConstants {
    public static final int zero;

    static {
        zero = 0;
        Math.pow(10.0d, 6.0d);
    }
}
