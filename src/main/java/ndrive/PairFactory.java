package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (5, 6, 7, 8, 9, 10, 13, 17, 18, 19, 21, 22, 24, 25, 28, 29) builds:
 * get() refuses them.
 */
public final class PairFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("PairFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
