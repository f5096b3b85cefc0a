package ndrive;

/**
 * A kinded factory of the ads graph (AppComponent3): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (8, 9, 10, 11, 12, 13, 14, 15, 16, 26) builds:
 * get() refuses them.
 */
public final class SimpleFactory implements Supplier {
    public final int kind;
    public final Object first;

    public SimpleFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SimpleFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
