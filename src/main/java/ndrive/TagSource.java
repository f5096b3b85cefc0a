package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class TagSource extends BridgeFactory {
    public TagSource(Object first) {
        super(first);
    }
}
