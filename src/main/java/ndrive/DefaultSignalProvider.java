package ndrive;

/**
 * The ads graphs' shared DefaultSignalProvider: they only hand it on. What it builds is told
 * nowhere (no ad is served here): get() refuses.
 */
public final class DefaultSignalProvider implements Supplier {
    public static final DefaultSignalProvider instance = new DefaultSignalProvider();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DefaultSignalProvider has no binding");
    }
}
