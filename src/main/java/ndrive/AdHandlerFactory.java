package ndrive;

/**
 * The ads graphs' AdHandlerFactory, made from the parts ComponentGraph and AppComponent2 hand it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class AdHandlerFactory implements Supplier {
    public static final AdHandlerFactory instance = new AdHandlerFactory();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdHandlerFactory has no binding");
    }
}
