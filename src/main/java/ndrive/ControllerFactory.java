package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (7) builds: get() refuses them.
 */
public final class ControllerFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public ControllerFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ControllerFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
