package ndrive;

/**
 * The ads graph's shared AdUserIdResolver: ComponentGraph only hands it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class AdUserIdResolver implements Supplier {
    public static final AdUserIdResolver instance = new AdUserIdResolver();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdUserIdResolver has no binding");
    }
}
