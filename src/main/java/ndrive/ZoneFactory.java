package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ZoneFactory extends BackgroundContextFactory {
    public ZoneFactory(Object first, Object second) {
        super(first, second);
    }
}
