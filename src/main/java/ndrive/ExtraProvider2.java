package ndrive;

/**
 * A factory of the ads graph (AppComponent3), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ExtraProvider2 implements Supplier {
    public final Object first;
    public final Object second;

    public ExtraProvider2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ExtraProvider2: what it builds is told nowhere");
    }
}
