package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 23,
 * 24, 25, 26, 27, 29) builds: get() refuses them.
 */
public final class DelegateFactory extends ConfigFactory {
    public DelegateFactory(Object source, int kind) {
        super(source, kind);
    }
}
