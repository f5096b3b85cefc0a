package ndrive;

/**
 * The ads graphs' GateFactory, made from the parts ComponentGraph and BannerAdsComponent hand it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class GateFactory implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public GateFactory(Supplier first, Supplier second) {
        this.parts = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("GateFactory has no binding");
    }
}
