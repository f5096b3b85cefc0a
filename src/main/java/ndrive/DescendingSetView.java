package ndrive;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The keys of a map as a set; removing a key, here or through the iterator, removes its entry. */
public abstract class DescendingSetView extends AbstractSet {
    public final Map map;

    protected DescendingSetView(Map map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new MapSetIterator(this.map.keySet().iterator());
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        if (!this.map.containsKey(key)) {
            return false;
        }
        this.map.remove(key);
        return true;
    }
}
