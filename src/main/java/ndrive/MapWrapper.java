package ndrive;

import java.util.Collections;
import java.util.Map;

/** A map binding of the ads graph: get() gives its map of keys to providers, read only. */
public final class MapWrapper implements Supplier {
    public static final int defaultCapacity = 0;

    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }

    @Override
    public final Map get() {
        return Collections.unmodifiableMap(map);
    }
}
