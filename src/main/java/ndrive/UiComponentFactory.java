package ndrive;

/**
 * What the navigation interface's components are built from (DependencyFactory2 kind 1): the
 * location host, the routing, the interface settings and configuration, and the largest distance
 * at which traffic is alerted. A plain holder of what is passed in.
 */
public final class UiComponentFactory {
    public final PlaybackController host;
    public final RoutingSource routing;
    public final UiSettings uiSettings;
    public final int maxTrafficAlertDistance;
    public final UiConfigSource uiConfig;

    public UiComponentFactory(PlaybackController host, RoutingSource routing, UiSettings uiSettings, int maxTrafficAlertDistance, UiConfigSource uiConfig) {
        this.host = host;
        this.routing = routing;
        this.uiSettings = uiSettings;
        this.maxTrafficAlertDistance = maxTrafficAlertDistance;
        this.uiConfig = uiConfig;
    }
}
