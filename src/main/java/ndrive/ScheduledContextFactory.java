package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class ScheduledContextFactory extends BackgroundContextFactory {
    public ScheduledContextFactory(Object first, Object second) {
        super(first, second);
    }
}
