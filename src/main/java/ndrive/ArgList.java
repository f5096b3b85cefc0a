package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An array value of an engine message ([a, b, ...]); typed reads give null for an index out of
 * range or a value of another type.
 */
public final class ArgList implements Iterable {
    public final List items;

    public ArgList(List items) {
        this.items = items;
    }

    public final Object get(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public final String getString(int index) {
        return ValueConverter.toStringValue(get(index));
    }

    public final ArgList getList(int index) {
        return ValueConverter.toList(get(index));
    }

    public final ArrayList toList() {
        return new ArrayList(items);
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
