// Stand-in for the generated message that ConfigMessage holds as its config field.
package ndrive;

public final class ConfigFieldMessage extends DispatchingMessage {
    private static final ConfigFieldMessage DEFAULT_INSTANCE = new ConfigFieldMessage();

    /** The default instance. */
    public static ConfigFieldMessage t() {
        return DEFAULT_INSTANCE;
    }
}
