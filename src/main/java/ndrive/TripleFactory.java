package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (1, 8, 16, 18, 19, 21, 26, 27, 28, 29) builds: get() refuses them.
 */
public final class TripleFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("TripleFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
