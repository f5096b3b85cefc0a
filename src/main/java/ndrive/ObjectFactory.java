package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (16) builds: get() refuses them.
 */
public final class ObjectFactory extends BindingFactory {
    public ObjectFactory(Object first, int kind) {
        super(first, kind);
    }
}
