package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (0) builds: get() refuses them.
 */
public final class HostBinding implements Supplier {
    public final int kind;
    public final Object first;

    public HostBinding(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("HostBinding kind " + this.kind + ": what it builds is told nowhere");
    }
}
