package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15,
 * 16, 17, 19, 20, 23, 24, 25, 26, 27, 29) builds: get() refuses them.
 */
public final class MappingFactory extends BindingFactory {
    public MappingFactory(Object first, int kind) {
        super(first, kind);
    }
}
