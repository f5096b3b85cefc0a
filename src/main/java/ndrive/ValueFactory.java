package ndrive;

/**
 * The ads graphs' ValueFactory, made from the parts BannerAdsComponent hands it. What it builds is
 * told nowhere (no ad is served here): get() refuses.
 */
public final class ValueFactory implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public ValueFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.parts = new Object[] {first, second, third, fourth, fifth, sixth, seventh};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ValueFactory has no binding");
    }
}
