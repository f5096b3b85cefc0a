/*
 * Bidirectional ListIterator over an IndexedList that rejects set and add. The cursor sits between
 * elements: next reads at the cursor and moves right, and previous moves left and reads.
 */
package ndrive;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    /**
     * Captured once at construction, so hasNext does not see later changes in the list's size.
     */
    public final int size;
    public final IndexedList list;
    public int cursor;

    public ReadOnlyListIterator(IndexedList list, int index) {
        super(1);

        this.size = list.size();
        // The start index is checked against the captured size before it becomes the cursor.
        SharedHelpers.checkPositionIndex(index, this.size);

        this.cursor = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // With cursor 2, next returns item 2 and leaves cursor 3; a following previous returns
        // item 2 again and restores cursor 2.
        return getItem(cursor++);
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return getItem(--cursor);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    /**
     * Both mutators throw UnsupportedOperationException regardless of the argument.
     */
    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int i) {
        return list.get(i);
    }
}
