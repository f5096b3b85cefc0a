package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (17, 18, 27, 28) builds: get() refuses them.
 */
public final class ModuleFactory extends BindingFactory {
    public ModuleFactory(Object first, int kind) {
        super(first, kind);
    }
}
