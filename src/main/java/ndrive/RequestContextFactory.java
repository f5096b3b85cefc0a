package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class RequestContextFactory implements Supplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RequestContextFactory(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RequestContextFactory: what it builds is told nowhere");
    }
}
