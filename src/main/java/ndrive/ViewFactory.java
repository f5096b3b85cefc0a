package ndrive;

/**
 * The ads graphs' ViewFactory, made from the parts ComponentGraph and AppComponent2 hand it. What
 * it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class ViewFactory implements Supplier {
    public ViewFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, Supplier seventh) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ViewFactory has no binding");
    }
}
