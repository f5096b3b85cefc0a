package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class KeyFactory extends BackgroundContextFactory {
    public KeyFactory(Object first, Object second) {
        super(first, second);
    }
}
