package ndrive;

/**
 * A factory of the ads graph (AppComponent3), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class KeyHolder2 implements Supplier {
    public final Object first;

    public KeyHolder2(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("KeyHolder2: what it builds is told nowhere");
    }
}
