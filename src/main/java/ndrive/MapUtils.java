package ndrive;

import java.util.LinkedHashMap;

/**
 * Map helpers: toMap builds a map from (key, value) pairs, keeping their order; a later pair
 * replaces an earlier one with the same key.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapUtils {
    /** Initial HashMap capacity that holds expectedSize entries without resizing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static LinkedHashMap toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            Pair2 pair = (Pair2) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** An unmodifiable copy of map, keeping its order. */
    public static java.util.Map copyOf(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    /** Puts each pair's first as key and second as value. */
    public static void putAll(java.util.Map map, Iterable<Pair2> pairs) {
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
