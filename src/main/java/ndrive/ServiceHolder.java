package ndrive;

/**
 * The graph's HTTP services, each made when first asked for: the HTTP client (a ResourceResolver),
 * the chained source NetworkClient reads through, the API factory and the request executor (a
 * NetworkClient), and the app's settings.
 */
public final class ServiceHolder {
    public final ConfigValue providerOne;
    public final LazyProvider2 providerTwo;
    public final LazyProvider2 providerThree;
    public final LazyProvider2 provider;
    public final LazyProvider2 settings;

    public ServiceHolder(ConfigValue client, LazyProvider2 chainedSource, LazyProvider2 apiFactory, LazyProvider2 requestExecutor, LazyProvider2 settings) {
        this.providerOne = client;
        this.providerTwo = chainedSource;
        this.providerThree = apiFactory;
        this.provider = requestExecutor;
        this.settings = settings;
    }

    public AppSettings getSettings() {
        return (AppSettings) settings.get();
    }
}
