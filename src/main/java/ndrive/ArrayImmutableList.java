/*
 * An immutable list view over the leading size slots of an array, which it shares rather than
 * copies. internalArray and offset 0 let callers bulk-copy the elements straight from the array.
 */
package ndrive;

/** An immutable list over the first size slots of an array (not copied). */
public class ArrayImmutableList extends ImmutableListBase {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, EMPTY_ARRAY);

    public final transient int size;
    public final transient Object[] elements;

    public ArrayImmutableList(int size, Object[] elements) {
        this.size = size;
        this.elements = elements;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against size, not elements.length, so slots past size stay
        // unreachable even when the array is longer.
        SharedHelpers.checkElementIndex(index, size);
        return elements[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final int cardinality() {
        return size;
    }

    @Override
    public final int copyIntoArray(int pos, Object[] output) {
        System.arraycopy(elements, 0, output, pos, size);
        // Returns the next free position in output, e.g. pos 3 with size 4 returns 7.
        return pos + size;
    }
}
