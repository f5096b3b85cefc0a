package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15,
 * 17, 29) builds: get() refuses them.
 */
public final class WrapperFactory implements Supplier {
    public final int kind;
    public final Object first;

    public WrapperFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("WrapperFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
