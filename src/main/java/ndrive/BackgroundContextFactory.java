package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public class BackgroundContextFactory implements Supplier {
    public final Object first;
    public final Object second;

    public BackgroundContextFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ": what it builds is told nowhere");
    }
}
