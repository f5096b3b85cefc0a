package ndrive;

/**
 * Holds one ConfigValues reference, fixed at construction; null is not rejected.
 */
public final class ConfigHolder {
    public final ConfigValues config;

    public ConfigHolder(ConfigValues config) {
        this.config = config;
    }
}
