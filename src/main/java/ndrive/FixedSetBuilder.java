package ndrive;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Gathers a FixedSet's elements; the expected size is a hint. */
public final class FixedSetBuilder {
    public final Set elements;

    public FixedSetBuilder(int expectedSize) {
        this.elements = new LinkedHashSet(Math.max(16, expectedSize * 2));
    }

    public final FixedSetBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public final FixedSetBuilder addAll(Collection more) {
        elements.addAll(more);
        return this;
    }

    public final FixedSet build() {
        return new FixedSet(new LinkedHashSet(elements));
    }
}
