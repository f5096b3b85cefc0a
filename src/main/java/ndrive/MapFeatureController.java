package ndrive;

/**
 * The map's features with what they report to and watch (ProviderSwitch's other kinds): analytics,
 * the services, notifications, the map and the network. A plain holder of what is passed in.
 */
public final class MapFeatureController {
    public final Analytics analytics;
    public final ServiceHolder services;
    public final NotificationHelper notifications;
    public final MapPresenter map;
    public final NetworkMonitor network;

    public MapFeatureController(Analytics analytics, ServiceHolder services, NotificationHelper notifications, MapPresenter map, NetworkMonitor network) {
        this.analytics = analytics;
        this.services = services;
        this.notifications = notifications;
        this.map = map;
        this.network = network;
    }
}
