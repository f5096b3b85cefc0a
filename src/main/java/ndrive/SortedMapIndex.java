package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds per-group sorted entry lists and one list merging every group, sorted with the same
 * comparator.
 */
public final class SortedMapIndex {

    public final Map groups;

    @SuppressWarnings("unchecked")
    public SortedMapIndex(final Map groups) {
        this.groups = groups;

        final Map<Object, List> groupSortedValues = new HashMap<Object, List>();
        final List allSortedValues = new ArrayList();

        // Put all data into an ordered list for each group and an ordered list
        // of all groups of data
        for (final IndexGroup key : (Set<IndexGroup>) groups.keySet()) {
            // Keyed by value, so when several keys in a group share a value only the last one
            // iterated survives.
            final Map<Object, Map.Entry> keysForValues = new HashMap<Object, Map.Entry>();
            for (final Map.Entry entry : (Set<Map.Entry>) ((Map) groups.get(key)).entrySet()) {
                final Object value = entry.getValue();
                // Reads the shared cache, which makes sure MapIndexes is initialised
                final ConcurrentHashMap cache = MapIndexes.entryCache;
                // Stores the entry inverted, value first and key second, which is the shape the
                // comparator sorts.
                keysForValues.put(value,
                        new AbstractMap.SimpleImmutableEntry(entry.getValue(), entry.getKey()));
            }

            final List allGroupValues = new ArrayList(keysForValues.values());
            Collections.sort(allGroupValues, MapIndexes.entryComparator);

            groupSortedValues.put(key, allGroupValues);
            allSortedValues.addAll(allGroupValues);
            // The null key holds the combined list of every group, filled in as each group is
            // processed.
            groupSortedValues.put(null, allSortedValues);
        }

        // Sort all data
        Collections.sort(allSortedValues, MapIndexes.entryComparator);
    }

}
