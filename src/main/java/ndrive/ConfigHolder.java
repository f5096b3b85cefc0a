package ndrive;

/**
 * Holds one ConfigShell reference, fixed at construction and never checked for null.
 */
public final class ConfigHolder {
    public final ConfigShell config;

    public ConfigHolder(ConfigShell shell) {
        this.config = shell;
    }
}
