/*
 * A read-only list of size zero. Every `get` throws `IndexOutOfBoundsException` naming the index
 * asked for, and the inherited `AbstractList` mutators are unsupported.
 */
package ndrive;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list (EmptyItems is it under another name). */
public class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    /**
     * Package-private, so EmptyItems can extend it while other code uses INSTANCE.
     */
    EmptyList() {
    }

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public final int size() {
        return 0;
    }
}
