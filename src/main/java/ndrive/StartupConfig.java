/*
 * Holds DEFAULT_MODE, which is set to 0 in a static initializer.
 */
package ndrive;

public abstract class StartupConfig {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        System.currentTimeMillis();
    }
}
