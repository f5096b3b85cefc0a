package ndrive;

/**
 * The ads graph's bindings made from six providers; kind picks which. What kind 3 (the request's
 * signal provider) builds is told nowhere: get() refuses it.
 */
public final class SixProviderFactory extends SwitchingProvider6 {
    public SixProviderFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, int kind) {
        super(first, second, third, fourth, fifth, sixth, kind);
    }
}
