package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ScopeNode extends BackgroundContextFactory {
    public ScopeNode(Object first, Object second) {
        super(first, second);
    }
}
