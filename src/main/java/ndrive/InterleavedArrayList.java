/*
 * Read-only list view over every second slot of a shared array, starting at offset.
 */
package ndrive;

import java.util.Objects;

public final class InterleavedArrayList extends ReadOnlyList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public InterleavedArrayList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not against the array size, before any slot is
        // read.
        ObservableFactory.checkElementIndex(index, this.length);
        // Index i maps to slot offset + 2i; for example, offset 1 and index 2 read elements[5]. A
        // null slot throws NullPointerException.
        Object element = this.elements[(index + index) + this.offset];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
