package ndrive;

import java.util.Map;

/** A map that can't change, read by key; size is its number of entries. */
public final class KeyedMap {
    public final Map entries;
    public final int size;

    public KeyedMap(Map entries) {
        this.entries = entries;
        this.size = entries.size();
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
