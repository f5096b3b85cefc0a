package ndrive;

/** The SetBuilder of a FixedSet; the expected size is a hint it does not need. */
public final class FixedSetBuilder extends SetBuilder {
    public FixedSetBuilder(int expectedSize) {
    }

    @Override
    public final FixedSet build() {
        return new FixedSet(this.items);
    }
}
