package ndrive;

import java.util.List;

/**
 * Two lists handed on together (the component graph's entries and their extra providers). As a
 * provider it gives the set a SetFactory of the two makes: each entry's value and each extra
 * provider's collection.
 */
public final class ListPair implements Supplier {
    /** Read by the ads graph before it makes one. */
    public static final int MARKER = 0;

    public final Object first;
    public final Object second;

    public ListPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return new SetFactory((List) this.first, (List) this.second).get();
    }
}
