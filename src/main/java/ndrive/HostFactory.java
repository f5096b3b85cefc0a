package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class HostFactory extends BridgeFactory {
    public HostFactory(Object first) {
        super(first);
    }
}
