package ndrive;

/**
 * The ads graphs' AdUserIdResolver, made from the parts ComponentGraph and AppComponent2 hand it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class AdUserIdResolver implements Supplier {
    public static final AdUserIdResolver instance = new AdUserIdResolver();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdUserIdResolver has no binding");
    }
}
