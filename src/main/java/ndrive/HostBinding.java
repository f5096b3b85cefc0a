package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (0) builds: get() refuses them.
 */
public final class HostBinding extends BindingFactory {
    public HostBinding(Object first, int kind) {
        super(first, kind);
    }
}
