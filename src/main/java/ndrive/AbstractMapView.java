package ndrive;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/** The keys of a sorted map as a sorted set, in the map's order; removals write through to it. */
public abstract class AbstractMapView extends DescendingSetView implements SortedSet {
    protected AbstractMapView(MapOwner owner, SortedMap map) {
        super(map);
    }

    public SortedMap backingMap() {
        return (SortedMap) this.map;
    }

    @Override
    public Comparator comparator() {
        return backingMap().comparator();
    }

    @Override
    public Object first() {
        return backingMap().firstKey();
    }

    @Override
    public Object last() {
        return backingMap().lastKey();
    }
}
