package ndrive;

/**
 * The ads graphs' shared DefaultProviderFactory: they only hand it on. What it builds is told
 * nowhere (no ad is served here): get() refuses.
 */
public final class DefaultProviderFactory implements Supplier {
    public static final DefaultProviderFactory defaultInstance = new DefaultProviderFactory();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DefaultProviderFactory has no binding");
    }
}
