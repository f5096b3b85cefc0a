package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (0, 1, 2, 3, 4, 5, 15, 16, 22, 28, 29) builds: get() refuses them.
 */
public final class ForwardingFactory extends ConfigFactory {
    public ForwardingFactory(Object source, int kind) {
        super(source, kind);
    }
}
