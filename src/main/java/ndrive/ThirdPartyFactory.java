package ndrive;

/**
 * A factory of the ads graph (AppComponent3), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ThirdPartyFactory implements Supplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ThirdPartyFactory(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ThirdPartyFactory: what it builds is told nowhere");
    }
}
