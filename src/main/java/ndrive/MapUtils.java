package ndrive;

import java.util.LinkedHashMap;

/**
 * Map helpers: toMap builds a map from (key, value) pairs, keeping their order; a later pair
 * replaces an earlier one with the same key.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapUtils {
    public static LinkedHashMap toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            Pair2 pair = (Pair2) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
