package ndrive;

/**
 * The ads graphs' AnalyticsHolder, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public class AnalyticsHolder implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public AnalyticsHolder(Supplier first) {
        this.parts = new Object[] {first};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no binding");
    }
}
