package ndrive;

import java.util.Collections;
import java.util.Set;

/** A read-only set in the order its elements were added; built with a FixedSetBuilder. */
public final class FixedSet {
    public final Set elements;

    public FixedSet(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static FixedSetBuilder builderWithExpectedSize(int expectedSize) {
        return new FixedSetBuilder(expectedSize);
    }
}
