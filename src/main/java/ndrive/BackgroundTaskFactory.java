package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class BackgroundTaskFactory extends BackgroundContextFactory {
    public BackgroundTaskFactory(Object first, Object second) {
        super(first, second);
    }
}
