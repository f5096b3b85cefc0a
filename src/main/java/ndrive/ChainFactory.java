package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (4) builds: get() refuses them.
 */
public final class ChainFactory extends AdRequestFactory {
    public ChainFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int kind) {
        super(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, kind);
    }
}
