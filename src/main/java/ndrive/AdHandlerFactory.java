package ndrive;

/**
 * The ads graphs' shared AdHandlerFactory: they only hand it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class AdHandlerFactory implements Supplier {
    public static final AdHandlerFactory instance = new AdHandlerFactory();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdHandlerFactory has no binding");
    }
}
