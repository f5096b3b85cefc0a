package ndrive;

/**
 * The ads graph's shared Coroutines: ComponentGraph only hands it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class Coroutines implements Supplier {
    public static final Coroutines instance = new Coroutines();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("Coroutines has no binding");
    }
}
