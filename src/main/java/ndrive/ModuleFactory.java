package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (17, 18, 27, 28) builds: get() refuses them.
 */
public final class ModuleFactory implements Supplier {
    public final int kind;
    public final Object first;

    public ModuleFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ModuleFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
