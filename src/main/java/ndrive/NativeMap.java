package ndrive;

/**
 * The engine's map object ("Map" under the session root) with the layers the engine gives every
 * map: the overlay layer, the base layer and the traffic layer.
 */
public final class NativeMap extends PathNode {
    public final LocaleService overlayLayer;
    public final LocaleService baseLayer;
    public final LocaleService trafficLayer;

    public NativeMap(PathElement parent, Transport transport) {
        super(parent, "Map", transport);
        this.overlayLayer = new LocaleService(this, "overlay_layer", transport);
        this.baseLayer = new LocaleService(this, "base_layer", transport);
        this.trafficLayer = new LocaleService(this, "traffic_layer", transport);
    }

    /** The reply of one call, as a single. */
    public final Pipeline query(String method, Object... args) {
        return observeMaybe(method, args);
    }

    public final boolean callAndCheck(String method, Object... args) {
        return tryCall(method, args);
    }

    /** The map objects layer of the category under this map. */
    public final MapObjectsLayer lookup(String category) {
        return new MapObjectsLayer(this, category, transport);
    }
}
