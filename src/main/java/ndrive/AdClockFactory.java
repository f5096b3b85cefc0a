package ndrive;

/**
 * The ads graphs' shared AdClockFactory: they only hand it on. What it builds is told nowhere (no
 * ad is served here): get() refuses.
 */
public final class AdClockFactory implements Supplier {
    public static final AdClockFactory instance = new AdClockFactory();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdClockFactory has no binding");
    }
}
