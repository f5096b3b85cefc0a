package ndrive;

/**
 * The ads graphs' FirstPartyDelayRendererFactory, made from the parts BannerAdsComponent hands it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class FirstPartyDelayRendererFactory implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public FirstPartyDelayRendererFactory(Object first, Object second, Object third, Object fourth) {
        this.parts = new Object[] {first, second, third, fourth};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FirstPartyDelayRendererFactory has no binding");
    }
}
