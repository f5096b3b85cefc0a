// Stand-in for the generated message that ConfigMessage holds as its config field.
package ndrive;

public final class ZL1 extends c02 {
    private static final ZL1 DEFAULT_INSTANCE = new ZL1();

    /** The default instance. */
    public static ZL1 t() {
        return DEFAULT_INSTANCE;
    }
}
