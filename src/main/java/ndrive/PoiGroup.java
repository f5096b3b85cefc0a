package ndrive;

/**
 * A group of POIs in an engine POI layer.
 */
public final class PoiGroup extends PathNode {
    public PoiGroup(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
