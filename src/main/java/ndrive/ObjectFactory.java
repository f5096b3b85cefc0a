package ndrive;

/**
 * A kinded factory of the ads graph (AppComponent3): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (16) builds: get() refuses them.
 */
public final class ObjectFactory implements Supplier {
    public final int kind;
    public final Object first;

    public ObjectFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ObjectFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
