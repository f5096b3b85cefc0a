package ndrive;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A collection that can't change: every mutator throws. Subclasses backed by an array expose it
 * through internalArray, offset and cardinality (the live slots are offset to cardinality).
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** The collection as a list, in iteration order. */
    public abstract ImmutableListBase asList();

    /** Whether this is a view over part of a larger array. */
    public boolean isPartialView() {
        return false;
    }

    /** The backing array, or null when there is none. */
    public Object[] internalArray() {
        return null;
    }

    public int offset() {
        throw new UnsupportedOperationException();
    }

    public int cardinality() {
        throw new UnsupportedOperationException();
    }

    /** offset and cardinality under the names ImmutableObjectList gives them. */
    public int internalArrayOffset() {
        return offset();
    }

    public int internalArrayEnd() {
        return cardinality();
    }

    /** Copies the elements into output from its start; returns how many were copied. */
    public int copyIntoArray(Object[] output) {
        return copyIntoArray(0, output);
    }

    public ReadOnlyListIterator elementIterator() {
        return asList().listIterator(0);
    }

    public ImmutableListBase copyAsImmutableList() {
        return ImmutableListBase.fromArray(size(), toArray());
    }

    /** Copies the elements into output from pos on; returns the position after the last. */
    public int copyIntoArray(int pos, Object[] output) {
        for (Object element : this) {
            output[pos++] = element;
        }
        return pos;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
