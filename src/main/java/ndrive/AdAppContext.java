package ndrive;

/**
 * The ads graphs' AdAppContext, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class AdAppContext implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public AdAppContext(Supplier first, Supplier second, Supplier third, Supplier fourth) {
        this.parts = new Object[] {first, second, third, fourth};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdAppContext has no binding");
    }
}
