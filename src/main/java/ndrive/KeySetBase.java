package ndrive;

import java.util.AbstractSet;

/** A set of keys that can't change, whose order is that of its key list. */
public abstract class KeySetBase extends AbstractSet {
    /** Copies the keys into the array from offset on; gives the index after the last one. */
    public abstract int copyInto(int offset, Object[] array);

    public abstract IndexedList getList();

    public abstract FixedListIterator listIteratorImpl();
}
