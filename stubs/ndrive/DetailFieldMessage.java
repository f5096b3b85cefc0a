// Stand-in for the generated message that ConfigMessage holds as its detail field.
package ndrive;

public final class DetailFieldMessage extends DispatchingMessage {
    private static final DetailFieldMessage DEFAULT_INSTANCE = new DetailFieldMessage();

    /** The default instance. */
    public static DetailFieldMessage s() {
        return DEFAULT_INSTANCE;
    }
}
