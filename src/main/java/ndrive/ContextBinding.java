package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ContextBinding extends BackgroundContextFactory {
    public ContextBinding(Object first, Object second) {
        super(first, second);
    }
}
