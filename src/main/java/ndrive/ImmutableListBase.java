/*
 * Base for read-only lists that supply size and get; iteration, search, equality, hashing and
 * sublists are all built on those two. Every mutator throws UnsupportedOperationException.
 * Elements are taken to be non-null, since search, equals and hashCode call methods on them.
 */
package ndrive;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** A list that can't change, read by position; its iterators are ReadOnlyListIterators. */
public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, IndexedList, ImmutableList {
    /**
     * A shared iterator over an empty list: any get throws, and listIterator gives a fresh
     * iterator at the position asked for.
     */
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(new IndexedList() {
        @Override
        public int size() {
            return 0;
        }

        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: 0");
        }

        @Override
        public ReadOnlyListIterator listIterator(int index) {
            return new ReadOnlyListIterator(this, index);
        }
    }, 0);

    /** The first size elements of array, not copied; no element may be null. */
    public static ImmutableListBase fromArray(int size, Object[] array) {
        // Zero size maps to the shared EMPTY list; otherwise the array is wrapped, not copied, so
        // the caller must not change it afterwards.
        return size == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(size, array);
    }

    /** The collection's elements in its order, copied; no element may be null. */
    public static ImmutableListBase copyOf(Collection elements) {
        Object[] array = elements.toArray();
        for (Object element : array) {
            // Checked here because indexOf, equals and hashCode call methods on every element.
            java.util.Objects.requireNonNull(element);
        }
        return fromArray(array.length, array);
    }

    @Override
    public final ImmutableListBase asList() {
        return this;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ReadOnlyListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public final int indexOf(Object element) {
        for (int i = 0, n = size(); i < n; i++) {
            // equals is called on the element, not on the argument, so a null argument gives -1
            // rather than an exception.
            if (get(i).equals(element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public List subList(int from, int to) {
        SharedHelpers.checkPositionIndex(from, to);
        SharedHelpers.checkPositionIndex(to, size());
        // The result is a new list holding copies of the references, not a view backed by this
        // one; for from equal to to it is the shared empty list.
        Object[] elements = new Object[to - from];
        for (int i = from; i < to; i++) {
            elements[i - from] = get(i);
        }
        return fromArray(elements.length, elements);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any List may compare equal, whatever its class, as List's contract requires.
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int n = size();
        if (list.size() != n) {
            return false;
        }
        // The other list is walked with an iterator, because indexing it by position may be slow,
        // as in a linked list.
        ListIterator others = list.listIterator();
        for (int i = 0; i < n; i++) {
            if (!get(i).equals(others.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0, n = size(); i < n; i++) {
            // This is the same formula as List.hashCode, so equal lists of any class hash alike.
            // Example: elements hashing to 1 and then 2 give 31 * (31 * 1 + 1) + 2 = 994.
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}
