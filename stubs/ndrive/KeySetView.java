// Stand-in for the collection library's key set view of a map (its own class is package-private):
// the map's keys, read and removed through the map's key set.
package ndrive;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView extends AbstractSet {
    public final Set keys;

    public KeySetView(Set keys) {
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean contains(Object key) {
        return keys.contains(key);
    }

    @Override
    public boolean remove(Object key) {
        return keys.remove(key);
    }
}
