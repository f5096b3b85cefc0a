package ndrive;

/**
 * The ads graphs' FirstPartyRendererFactory, made from the parts AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class FirstPartyRendererFactory implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public FirstPartyRendererFactory(Object first, Object second) {
        this.parts = new Object[] {first, second};
    }

    public FirstPartyRendererFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.parts = new Object[] {first, second, third, fourth, fifth, sixth};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FirstPartyRendererFactory has no binding");
    }
}
