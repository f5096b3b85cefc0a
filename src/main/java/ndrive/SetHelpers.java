package ndrive;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers that keep insertion order.
 */
public final class SetHelpers {
    private SetHelpers() {
    }

    /** A new set holding the set's entries followed by every element not already in it. */
    public static Set plus(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }
}
