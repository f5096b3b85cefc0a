package ndrive;

/**
 * The ads graphs' AdClockFactory, made from the parts ComponentGraph and AppComponent2 hand it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class AdClockFactory implements Supplier {
    public static final AdClockFactory instance = new AdClockFactory();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdClockFactory has no binding");
    }
}
