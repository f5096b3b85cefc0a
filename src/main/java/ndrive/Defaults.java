/*
 * Holds a single zero flag constant, assigned in a static initializer.
 */
package ndrive;

public abstract class Defaults {
    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
    }
}
