package ndrive;

/** Keys held in an array, in its order; it can't change. */
public final class KeyArrayList extends ArrayImmutableList {
    public KeyArrayList(Object[] keys) {
        super(keys.length, keys);
    }
}
