package ndrive;

/** An immutable sequence of bytes, such as a string's encoded form (SortableList takes one). */
public abstract class ByteSequence {
    /** Fails unless 0 <= start <= end <= size; gives the range's length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of bounds for size " + size);
        }
        return length;
    }

    /** Fails unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        }
    }
}
