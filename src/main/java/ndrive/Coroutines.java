package ndrive;

/**
 * The ads graphs' Coroutines, made from the parts ComponentGraph and AppComponent2 hand it. What
 * it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class Coroutines implements Supplier {
    public static final Coroutines instance = new Coroutines();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("Coroutines has no binding");
    }
}
