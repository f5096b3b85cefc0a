package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class KeyHolder2 extends BridgeFactory {
    public KeyHolder2(Object first) {
        super(first);
    }
}
