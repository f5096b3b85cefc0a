package ndrive;

/**
 * The ads graphs' shared AdUserIdResolver: they only hand it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class AdUserIdResolver implements Supplier {
    public static final AdUserIdResolver instance = new AdUserIdResolver();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdUserIdResolver has no binding");
    }
}
