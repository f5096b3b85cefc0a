/*
 * Immutable list over an array whose first length slots are its elements; the base class reads
 * them through internalArray, offset 0 and end length.
 */
package ndrive;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableListBase {

    public static final ImmutableObjectList EMPTY =
            new ImmutableObjectList(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int length;

    /**
     * The array is kept as given and may be longer than size; only the first size entries belong
     * to the list.
     */
    public ImmutableObjectList(int size, Object[] array) {
        this.elements = array;
        this.length = size;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        // The destination needs at least length slots from index 0; the return value is the number
        // written.
        System.arraycopy(this.elements, 0, destination, 0, this.length);
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // An index outside 0 to length-1 is rejected before the read, so slots past length are
        // never returned; a null slot fails requireNonNull.
        SharedHelpers.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
