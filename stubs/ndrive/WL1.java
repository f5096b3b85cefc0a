// Stand-in for the generated message that ConfigMessage holds as its detail field.
package ndrive;

public final class WL1 extends c02 {
    private static final WL1 DEFAULT_INSTANCE = new WL1();

    /** The default instance. */
    public static WL1 s() {
        return DEFAULT_INSTANCE;
    }
}
