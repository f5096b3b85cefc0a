package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public class BridgeFactory implements Supplier {
    public final Object first;

    public BridgeFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ": what it builds is told nowhere");
    }
}
