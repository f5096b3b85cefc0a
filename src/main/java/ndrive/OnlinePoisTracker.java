package ndrive;

/**
 * The online POIs' tracker as ProviderSwitch kind 0 builds it when online POIs are on (the first
 * commit's AdsPoisTracker takes session ids instead): analytics, the services, the HTTP client and
 * the remote display config. A plain holder of what is passed in.
 */
public final class OnlinePoisTracker {
    public final Analytics analytics;
    public final ServiceHolder services;
    public final HttpClient httpClient;
    public final DisplayConfig displayConfig;

    public OnlinePoisTracker(Analytics analytics, ServiceHolder services, HttpClient httpClient, DisplayConfig displayConfig) {
        this.analytics = analytics;
        this.services = services;
        this.httpClient = httpClient;
        this.displayConfig = displayConfig;
    }
}
