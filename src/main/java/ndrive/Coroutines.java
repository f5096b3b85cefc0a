package ndrive;

/**
 * The ads graphs' shared Coroutines: they only hand it on. What it builds is told nowhere (no ad
 * is served here): get() refuses.
 */
public final class Coroutines implements Supplier {
    public static final Coroutines instance = new Coroutines();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("Coroutines has no binding");
    }
}
