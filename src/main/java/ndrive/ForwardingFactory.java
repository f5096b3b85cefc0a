package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (0, 1, 2, 3, 4, 5, 15, 16, 22, 28, 29) builds: get() refuses them.
 */
public final class ForwardingFactory implements Supplier {
    public final int kind;
    public final Object source;

    public ForwardingFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ForwardingFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
