package ndrive;

import java.util.Set;

/** The ValueSet a service graph (ServiceGraph) builds with a FixedSetBuilder. */
public final class FixedSet extends ValueSet {
    public FixedSet(Set elements) {
        super(elements);
    }

    public static FixedSetBuilder builderWithExpectedSize(int expectedSize) {
        return new FixedSetBuilder(expectedSize);
    }
}
