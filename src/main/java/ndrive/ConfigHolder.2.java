package ndrive;

public final class ConfigHolder
{
    public final ServiceConfig serviceConfig;
    public final ConfigValue firstValue;
    public final ConfigValue secondValue;
    public final ConfigValue thirdValue;

    public ConfigHolder(final NetworkMonitor networkMonitor, final ServiceSettings serviceSettings) {
        this.serviceConfig = serviceSettings.serviceConfig;
        this.firstValue = new ConfigValue(new ConfigProvider(networkMonitor, this, 1));
        this.secondValue = new ConfigValue(new ConfigProvider(networkMonitor, this, 0));
        this.thirdValue = new ConfigValue(new ConfigProvider(networkMonitor, this, 2));
    }
}
