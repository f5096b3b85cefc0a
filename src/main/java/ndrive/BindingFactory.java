package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (6, 7, 8, 9, 10, 11, 12, 13, 14, 17, 18, 19, 20,
 * 21, 24, 25, 26) builds: get() refuses them.
 */
public class BindingFactory implements Supplier {
    public final int kind;
    public final Object first;

    public BindingFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + ": what it builds is told nowhere");
    }
}
