package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (8, 9, 10, 11, 12, 13, 14, 15, 16, 26) builds:
 * get() refuses them.
 */
public final class SimpleFactory extends BindingFactory {
    public SimpleFactory(Object first, int kind) {
        super(first, kind);
    }
}
