package ndrive;

/** Keys held in an array, in its order; it can't change. */
public final class KeyArrayList implements KeyList {
    public final Object[] keys;

    public KeyArrayList(Object[] keys) {
        this.keys = keys;
    }

    @Override
    public int copyInto(int offset, Object[] array) {
        System.arraycopy(keys, 0, array, offset, keys.length);
        return offset + keys.length;
    }

    @Override
    public FixedListIterator listIterator(int index) {
        return new FixedListIterator(keys, index);
    }
}
