package ndrive;

/**
 * A factory of the ads graph (AppComponent3), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class MediaHolder implements Supplier {
    public final Object first;

    public MediaHolder(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("MediaHolder: what it builds is told nowhere");
    }
}
