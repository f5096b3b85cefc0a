package ndrive;

import java.util.Map;

/** A map binding of the ads graph (AdsSdkComponent): the MapProvider of its keys to providers. */
public final class MapWrapper extends MapProvider {
    public static final int defaultCapacity = MARKER;

    public MapWrapper(Map map) {
        super(map);
    }
}
