package ndrive;

/** A list read by position (a key set's keys are one: ImmutableKeyList). */
public interface IndexedList {
    int size();

    Object get(int index);

    /** Copies the items into the array from offset on; gives the index after the last one. */
    default int copyInto(int offset, Object[] array) {
        for (int i = 0, n = size(); i < n; i++) {
            array[offset + i] = get(i);
        }
        return offset + size();
    }

    FixedListIterator listIterator(int index);
}
