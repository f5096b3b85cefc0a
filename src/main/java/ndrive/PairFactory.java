package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (5, 6, 7, 8, 9, 10, 13, 17, 18, 19, 21, 22, 24, 25, 28, 29) builds:
 * get() refuses them.
 */
public final class PairFactory extends ComposeFactory {
    public PairFactory(Object first, Object second, int kind) {
        super(first, second, kind);
    }
}
