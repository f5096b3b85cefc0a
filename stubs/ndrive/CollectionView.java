// Stand-in for the collections library's view of an array set's elements (outside code): iterates
// the set in storage order; the iterator's remove takes the last returned element out of the set.
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionView {
    public final ViewAdapter adapter;
    public final int kind;

    public CollectionView(ViewAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public final Iterator iterator() {
        final ArraySet set = ((CollectionsAdapter) this.adapter).set;
        return new Iterator() {
            int index;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                return index < set.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                return set.array[index++];
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                index--;
                set.removeAt(index);
                canRemove = false;
            }
        };
    }
}
