package ndrive;

/**
 * The ads graphs' shared CoreSignalProvider: they only hand it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class CoreSignalProvider implements Supplier {
    public static final CoreSignalProvider instance = new CoreSignalProvider();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("CoreSignalProvider has no binding");
    }
}
