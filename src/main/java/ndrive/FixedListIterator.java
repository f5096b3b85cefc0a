package ndrive;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks an array that can't change: set, add and remove throw. */
public final class FixedListIterator implements ListIterator {
    public final Object[] items;
    public int cursor;

    public FixedListIterator(Object[] items, int index) {
        ObservableFactory.checkPositionIndexes(index, index, items.length);
        this.items = items;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < items.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return items[cursor++];
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return items[--cursor];
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object value) {
        throw new UnsupportedOperationException();
    }
}
