/*
 * Wraps a copy of the given set, so later changes to the source don't show; the copy keeps
 * insertion order and refuses modification, and iteration and size go straight to it.
 */
package ndrive;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** An unmodifiable set in the order its entries were added; SetBuilder builds it. */
public class ValueSet extends AbstractSet {
    public final Set entries;

    public ValueSet(Set entries) {
        this.entries = Collections.unmodifiableSet(new LinkedHashSet(entries));
    }

    public static SetBuilder builder(int expectedSize) {
        return new SetBuilder();
    }

    @Override
    public final Iterator iterator() {
        return this.entries.iterator();
    }

    @Override
    public final int size() {
        return this.entries.size();
    }
}
