package ndrive;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Two lists handed on together (the component graph's entries and their extra providers). As a
 * provider it gives the set of each entry's value and each extra provider's collection.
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
        Set set = new HashSet();
        for (Object entry : (List) this.first) {
            set.add(((Supplier) entry).get());
        }
        for (Object provider : (List) this.second) {
            set.addAll((Collection) ((Supplier) provider).get());
        }
        return set;
    }
}
