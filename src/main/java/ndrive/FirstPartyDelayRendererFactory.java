package ndrive;

/**
 * The ads graphs' FirstPartyDelayRendererFactory, made from the parts BannerAdsComponent hands it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class FirstPartyDelayRendererFactory implements Supplier {
    public FirstPartyDelayRendererFactory(Object first, Object second, Object third, Object fourth) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FirstPartyDelayRendererFactory has no binding");
    }
}
