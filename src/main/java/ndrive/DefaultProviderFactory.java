package ndrive;

/**
 * The ads graph's shared DefaultProviderFactory: ComponentGraph only hands it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class DefaultProviderFactory implements Supplier {
    public static final DefaultProviderFactory defaultInstance = new DefaultProviderFactory();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DefaultProviderFactory has no binding");
    }
}
