package ndrive;

import java.util.Collections;
import java.util.Map;

/** Gives the same map of providers (by key) on each get(); the map is read-only. */
public class MapProvider implements Supplier {
    /** Read by the ads graph before it makes one. */
    public static final int MARKER = 0;

    public final Map map;

    public MapProvider(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public final Object get() {
        return this.map;
    }
}
