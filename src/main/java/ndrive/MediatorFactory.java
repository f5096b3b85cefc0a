package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (2) builds: get() refuses them.
 */
public final class MediatorFactory extends CompositeAdFactory {
    public MediatorFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int kind) {
        super(first, second, third, fourth, fifth, sixth, seventh, eighth, kind);
    }
}
