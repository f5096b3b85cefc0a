package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class HostStateFactory extends BridgeFactory {
    public HostStateFactory(Object first) {
        super(first);
    }
}
