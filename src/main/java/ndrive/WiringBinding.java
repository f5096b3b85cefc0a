package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (0, 1) builds: get() refuses them.
 */
public final class WiringBinding extends ComposeFactory {
    public WiringBinding(Object first, Object second, int kind) {
        super(first, second, kind);
    }
}
