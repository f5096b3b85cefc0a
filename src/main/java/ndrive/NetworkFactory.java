package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class NetworkFactory extends BackgroundContextFactory {
    public NetworkFactory(Object first, Object second) {
        super(first, second);
    }
}
