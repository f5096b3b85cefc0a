package ndrive;

/**
 * A kinded factory of the ads graph (AppComponent3): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (0, 1, 2, 3, 4, 5, 15, 16, 22, 28, 29) builds:
 * get() refuses them.
 */
public final class ValueFactory implements Supplier {
    public final int kind;
    public final Object first;

    public ValueFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ValueFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
