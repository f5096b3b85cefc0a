package ndrive;

import java.util.Iterator;

/** Iterates a map's keys; remove takes the last key's entry out of the map. */
public final class MapSetIterator implements Iterator {
    public final Iterator keys;

    public MapSetIterator(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public Object next() {
        return this.keys.next();
    }

    @Override
    public void remove() {
        this.keys.remove();
    }
}
