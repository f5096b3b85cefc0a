package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of the given key-value pairs, in their order.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(Pair2... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
