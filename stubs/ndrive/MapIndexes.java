// Stand-in for the outside library's shared index helpers: an entry cache and the order of the
// inverted (value, key) entries SortedMapIndex sorts, by key then by value, each in natural order.
package ndrive;

import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MapIndexes {
    public static final ConcurrentHashMap entryCache = new ConcurrentHashMap();

    @SuppressWarnings("unchecked")
    public static final Comparator<Map.Entry> entryComparator = (a, b) -> {
        int c = ((Comparable) a.getKey()).compareTo(b.getKey());
        return c != 0 ? c : ((Comparable) a.getValue()).compareTo(b.getValue());
    };
}
