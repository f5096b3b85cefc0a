package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (7) builds: get() refuses them.
 */
public final class ControllerFactory extends ComposeFactory {
    public ControllerFactory(Object first, Object second, int kind) {
        super(first, second, kind);
    }
}
