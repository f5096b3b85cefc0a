/*
 * Read-only key set view backed by two structures: membership tests ask the map, while iteration,
 * copying and the list view all come from the list.
 */
package ndrive;

import java.util.Iterator;

public final class ImmutableKeyList extends KeySetBase {
    public final transient KeyedMap map;
    public final transient IndexedList list;

    public ImmutableKeyList(KeyedMap map, KeyArrayList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.list.copyInto(i, objArr);
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.get(object) != null;
    }

    @Override
    public final IndexedList getList() {
        return this.list;
    }

    @Override
    public final FixedListIterator listIteratorImpl() {
        return this.list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is taken from the map's size field rather than the list, so both must hold the same
        // keys for size and iteration to agree.
        return this.map.size;
    }
}
