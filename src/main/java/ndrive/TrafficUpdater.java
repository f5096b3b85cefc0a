package ndrive;

/**
 * The traffic updates' setup as the module's provider hands it: the engine connection, the map,
 * the map data, the GPS settings, the key-value store and the notifier, the connection-state check
 * timeout and the position distance between updates (integer settings), and the traffic source.
 * Started with the boot's services, it shows the map's traffic layer while the traffic source (the
 * setting traffic.traffic_layer_visible) is on, with no smoke colour over it, and hides it when off.
 */
public final class TrafficUpdater implements BootContext.Service {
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

    @Override
    public final void start() {
        // As MapStyleFunction kind 5 does for a screen's request: the layer's colour, or none to hide it,
        // as the setting is when the map comes to it. A screen's request for no colour (the map screen's,
        // which can land after a tap of the traffic button) hides the layer: the setting follows it again.
        ConfigSource setting = (ConfigSource) trafficSource;
        ZeroArgFunction apply = () -> new DispatchTask3(Deferred2.of(setting.isEnabled() ? Integer.valueOf(0) : null), 3, mapPresenter).invoke();
        setting.observe().subscribe(shown -> mapPresenter.dispatch(apply));
        mapPresenter.observeLayer(Operation.THIRD_SERVICE).filter(asked -> ((Deferred2) asked).getValue() == null)
                .observeOn(MainThreadScheduler.INSTANCE).subscribe(asked -> mapPresenter.dispatch(apply));
    }
}
