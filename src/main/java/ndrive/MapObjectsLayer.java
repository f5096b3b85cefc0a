package ndrive;

/** An engine layer of map objects (a category's layer under the map): objects are created in it by call. */
public final class MapObjectsLayer extends PathNode {
    public MapObjectsLayer(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }

    /** How the layer's objects are drawn. */
    public final boolean setStyle(MapObjectStyle style) {
        return tryCall("SetStyle", style.toArgument());
    }
}
