/*
 * Read-only list view over a slice of a backing array that it does not own, and it reports itself
 * as a partial view.
 */
package ndrive;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableListBase {

    public final transient int offset;
    public final transient int length;
    public final transient Object[] elements;

    public ImmutableArrayList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    final public Object get(int index) {
        // An index outside 0 to length-1 is rejected before the array is read.
        IoScheduler.checkElementIndex(index, this.length);
        // Elements sit in every second slot starting at offset, so offset 1 and index 2 read
        // elements[5], and a null entry throws.
        Object object = this.elements[index + index + this.offset];
        Objects.requireNonNull(object);
        return object;
    }
}
