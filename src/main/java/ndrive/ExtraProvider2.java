package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ExtraProvider2 extends BackgroundContextFactory {
    public ExtraProvider2(Object first, Object second) {
        super(first, second);
    }
}
