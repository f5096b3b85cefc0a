package ndrive;

/**
 * Holds one AppConfig reference, fixed at construction and never checked for null; or the service
 * config with its three values (kinds 1, 0 and 2 of ServiceConfigValue).
 */
public final class ConfigHolder {
    public final AppConfig config;
    public final ServiceConfig serviceConfig;
    public final ConfigValue firstValue;
    public final ConfigValue secondValue;
    public final ConfigValue thirdValue;

    /**
     * The advertising id lookup's parameters (AdIdFetchCoroutine): the context first, then lazy
     * values for the executor (third), the service's interface descriptor (fourth), its action
     * (fifth) and package (sixth).
     */
    public static Tuple6 params;

    public ConfigHolder(AppConfig config) {
        this.config = config;
        this.serviceConfig = null;
        this.firstValue = null;
        this.secondValue = null;
        this.thirdValue = null;
    }

    public ConfigHolder(final NetworkMonitor networkMonitor, final ServiceSettings serviceSettings) {
        this.config = null;
        this.serviceConfig = serviceSettings.serviceConfig;
        this.firstValue = new ConfigValue(new ServiceConfigValue(networkMonitor, this, 1));
        this.secondValue = new ConfigValue(new ServiceConfigValue(networkMonitor, this, 0));
        this.thirdValue = new ConfigValue(new ServiceConfigValue(networkMonitor, this, 2));
    }
}
