package ndrive;

/**
 * The traffic updates' setup as the module's provider hands it: the engine connection, the map,
 * the map data, the GPS settings, the key-value store and the notifier, the connection-state check
 * timeout and the position distance between updates (integer settings), and the traffic source.
 */
public final class TrafficUpdater {
    public final Object connection;
    public final MapPresenter mapPresenter;
    public final MapDataRepository mapDataRepository;
    public final GpsSettings gpsSettings;
    public final KeyValueRepository keyValueRepository;
    public final UpdateNotifier updateNotifier;
    public final int connectionCheckTimeout;
    public final int updateDistance;
    public final Object trafficSource;

    public TrafficUpdater(Object connection, MapPresenter mapPresenter, MapDataRepository mapDataRepository, GpsSettings gpsSettings,
                          KeyValueRepository keyValueRepository, UpdateNotifier updateNotifier, int connectionCheckTimeout, int updateDistance,
                          Object trafficSource) {
        this.connection = connection;
        this.mapPresenter = mapPresenter;
        this.mapDataRepository = mapDataRepository;
        this.gpsSettings = gpsSettings;
        this.keyValueRepository = keyValueRepository;
        this.updateNotifier = updateNotifier;
        this.connectionCheckTimeout = connectionCheckTimeout;
        this.updateDistance = updateDistance;
        this.trafficSource = trafficSource;
    }
}
