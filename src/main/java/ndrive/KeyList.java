package ndrive;

/** The keys of a key set (ImmutableKeyList) in their order. */
public interface KeyList {
    /** Copies the keys into the array from offset on; gives the index after the last one. */
    int copyInto(int offset, Object[] array);

    FixedListIterator listIterator(int index);
}
