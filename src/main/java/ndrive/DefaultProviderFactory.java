package ndrive;

/**
 * The ads graphs' DefaultProviderFactory, made from the parts ComponentGraph and AppComponent2
 * hand it. What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class DefaultProviderFactory implements Supplier {
    public static final DefaultProviderFactory defaultInstance = new DefaultProviderFactory();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DefaultProviderFactory has no binding");
    }
}
