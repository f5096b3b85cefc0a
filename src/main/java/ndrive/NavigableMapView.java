/*
 * Presents the keys of a NavigableMap as a NavigableSet. Each navigation query goes straight to
 * the matching key method of the map, and each range or reverse view wraps the map's own sub-map
 * or descending map in a new view with the same owner, so views stay backed by the first map.
 * pollFirst and pollLast remove through iterator removal.
 */
package ndrive;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapView extends AbstractMapView implements NavigableSet {
    public final MapOwner owner;

    public NavigableMapView(MapOwner owner, NavigableMap map) {
        super(owner, map);
        this.owner = owner;
    }

    @Override
    public final SortedMap backingMap() {
        // The base class holds the map as a SortedMap; this class is only built with a
        // NavigableMap, so the casts here hold.
        return (NavigableMap) ((SortedMap) this.map);
    }

    @Override
    public final Object ceiling(Object e) {
        // Returns the least key not below e, or null if none, as ceilingKey does.
        return ((NavigableMap) ((SortedMap) this.map)).ceilingKey(e);
    }

    @Override
    public final Iterator descendingIterator() {
        return ((DescendingSetView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = ((NavigableMap) ((SortedMap) this.map)).descendingMap();
        return new NavigableMapView(this.owner, descendingMap);
    }

    @Override
    public final Object floor(Object e) {
        // Returns the greatest key not above e, or null if none.
        return ((NavigableMap) ((SortedMap) this.map)).floorKey(e);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // The single-argument form excludes toElement, as SortedSet requires.
        return headSet(toElement, false);
    }

    @Override
    public final Object higher(Object e) {
        return ((NavigableMap) ((SortedMap) this.map)).higherKey(e);
    }

    @Override
    public final Object lower(Object e) {
        return ((NavigableMap) ((SortedMap) this.map)).lowerKey(e);
    }

    @Override
    public final Object pollFirst() {
        // Takes the first key in iteration order and removes it through the iterator; an empty set
        // gives null.
        MapSetIterator mapSetIterator = (MapSetIterator) iterator();
        Object first;
        if (mapSetIterator.hasNext()) {
            first = mapSetIterator.next();
            mapSetIterator.remove();
        } else {
            first = null;
        }
        return first;
    }

    @Override
    public final Object pollLast() {
        Iterator descendingIterator = descendingIterator();
        Object last;
        if (descendingIterator.hasNext()) {
            last = descendingIterator.next();
            descendingIterator.remove();
        } else {
            last = null;
        }
        return last;
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        // From inclusive, to exclusive: with integer keys, subSet(2, 5) covers 2, 3 and 4.
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        // The single-argument tail view includes fromElement.
        return tailSet(fromElement, true);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        // headSet(5, true) keeps keys up to and including 5; the result stays backed by this map.
        NavigableMap headMap = ((NavigableMap) ((SortedMap) this.map)).headMap(toElement, inclusive);
        return new NavigableMapView(this.owner, headMap);
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap subMap = ((NavigableMap) ((SortedMap) this.map)).subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new NavigableMapView(this.owner, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap tailMap = ((NavigableMap) ((SortedMap) this.map)).tailMap(fromElement, inclusive);
        return new NavigableMapView(this.owner, tailMap);
    }
}
