package ndrive;

/**
 * Checked exception that carries only a message, with no cause.
 */
public final class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }
}
