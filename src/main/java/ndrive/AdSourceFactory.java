package ndrive;

/**
 * A factory of the ads graph (AppComponent3), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class AdSourceFactory implements Supplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AdSourceFactory(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdSourceFactory: what it builds is told nowhere");
    }
}
