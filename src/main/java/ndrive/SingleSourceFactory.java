package ndrive;

/**
 * The ads graph's bindings made from one source; kind picks which. No file tells what any kind
 * (17 to 29) builds from its source: get() refuses them.
 */
public final class SingleSourceFactory extends SingleProviderFactory {
    public SingleSourceFactory(Supplier source, int kind) {
        super(source, kind);
    }
}
