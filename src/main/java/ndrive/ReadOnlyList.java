/*
 * Read-only view of a SortableList: reads and size go to the delegate, while removeAt and sort
 * throw UnsupportedOperationException. The AbstractList mutators this class does not override,
 * such as add and set, throw as well.
 */
package ndrive;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList extends AbstractList implements RandomAccess, SortableList {

    public final SortableList delegate;

    public ReadOnlyList(SortableList sortableList) {
        this.delegate = sortableList;
    }

    @Override
    public final SortableList asReadOnly() {
        // Already read-only, so it returns itself.
        return this;
    }

    @Override
    public final List asList() {
        return this.delegate.asList();
    }

    @Override
    public final Object get(int i) {
        // The delegate must also be an IndexedList, or this cast throws ClassCastException.
        return ((IndexedList) this.delegate).get(i);
    }

    @Override
    public final Iterator iterator() {
        return new ValueIterator(this);
    }

    @Override
    public final Object removeAt(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ReadOnlyListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final void sort(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
