package ndrive;

/**
 * The ads graphs' RecursiveRendererFactory, made from the parts BannerAdsComponent hands it. What
 * it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class RecursiveRendererFactory implements Supplier {
    public RecursiveRendererFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RecursiveRendererFactory has no binding");
    }
}
