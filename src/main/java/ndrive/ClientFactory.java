package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ClientFactory extends AdLoaderFactory {
    public ClientFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        super(first, second, third, fourth, fifth, sixth, seventh);
    }
}
