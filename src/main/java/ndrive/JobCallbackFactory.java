package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class JobCallbackFactory extends BridgeFactory {
    public JobCallbackFactory(Object first) {
        super(first);
    }
}
