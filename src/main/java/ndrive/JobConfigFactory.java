package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class JobConfigFactory extends BridgeFactory {
    public JobConfigFactory(Object first) {
        super(first);
    }
}
