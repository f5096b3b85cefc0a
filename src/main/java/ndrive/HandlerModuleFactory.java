package ndrive;

/**
 * The ads graphs' HandlerModuleFactory, made from the parts BannerAdsComponent hands it. What it
 * builds is told nowhere (no ad is served here): get() refuses.
 */
public final class HandlerModuleFactory implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public HandlerModuleFactory(Object first) {
        this.parts = new Object[] {first};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("HandlerModuleFactory has no binding");
    }
}
