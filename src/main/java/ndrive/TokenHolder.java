package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class TokenHolder extends BridgeFactory {
    public TokenHolder(Object first) {
        super(first);
    }
}
