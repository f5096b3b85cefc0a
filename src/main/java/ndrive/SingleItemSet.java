/*
 * Answers every set query from its one element: contains and hashCode defer to the element's own
 * equals and hashCode, iteration walks asList(), and createAsList supplies a one-item list.
 */
package ndrive;

import java.util.Iterator;

/** An immutable set of exactly one element. */
public final class SingleItemSet extends ImmutableSetBase {
    public final transient Object element;

    public SingleItemSet(Object element) {
        Checks.requireNonNull(element, "element");
        this.element = element;
    }

    @Override
    public final boolean contains(Object obj) {
        return element.equals(obj);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableListBase createAsList() {
        return new ArrayImmutableList(1, new Object[]{element});
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final int copyIntoArray(int pos, Object[] output) {
        // Writes the element at pos and returns the next free index, so pos 3 gives 4.
        output[pos] = element;
        return pos + 1;
    }
}
