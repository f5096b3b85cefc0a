package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15,
 * 17, 29) builds: get() refuses them.
 */
public final class WrapperFactory extends BindingFactory {
    public WrapperFactory(Object first, int kind) {
        super(first, kind);
    }
}
