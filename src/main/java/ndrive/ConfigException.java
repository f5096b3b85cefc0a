package ndrive;

/**
 * Checked exception that carries a message and, when given, its cause.
 */
public final class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable cause) {
        super(str, cause);
    }
}
