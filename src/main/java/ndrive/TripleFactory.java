package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (1, 8, 16, 18, 19, 21, 26, 27, 28, 29) builds: get() refuses them.
 */
public final class TripleFactory extends MultiFactory {
    public TripleFactory(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
