package ndrive;

/**
 * The ads graph's bindings made from one source; kind picks which. No file tells what any kind
 * (17 to 29) builds from its source: get() refuses them.
 */
public final class SingleSourceFactory implements Supplier {
    public final int kind;
    public final Supplier source;

    public SingleSourceFactory(Supplier source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SingleSourceFactory kind " + this.kind + " has no binding");
    }
}
