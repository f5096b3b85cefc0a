package ndrive;

/**
 * The ads graph's bindings made from seven providers; kind picks which. What kind 2 (the request's
 * config provider) builds is told nowhere: get() refuses it.
 */
public final class SevenProviderFactory extends AppOpenFactory {
    public SevenProviderFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, Supplier seventh, int kind) {
        super(first, second, third, fourth, fifth, sixth, seventh, kind);
    }
}
