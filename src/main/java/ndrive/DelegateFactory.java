package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 23,
 * 24, 25, 26, 27, 29) builds: get() refuses them.
 */
public final class DelegateFactory implements Supplier {
    public final int kind;
    public final Object source;

    public DelegateFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DelegateFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
