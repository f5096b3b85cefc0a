package ndrive;

/**
 * The ads graphs' shared ExtraSignalProvider: they only hand it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class ExtraSignalProvider implements Supplier {
    public static final ExtraSignalProvider instance = new ExtraSignalProvider();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ExtraSignalProvider has no binding");
    }
}
