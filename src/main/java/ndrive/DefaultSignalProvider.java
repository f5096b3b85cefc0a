package ndrive;

/**
 * The ads graphs' DefaultSignalProvider, made from the parts ComponentGraph and AppComponent2 hand
 * it. What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class DefaultSignalProvider implements Supplier {
    public static final DefaultSignalProvider instance = new DefaultSignalProvider();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DefaultSignalProvider has no binding");
    }
}
