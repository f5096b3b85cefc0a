package ndrive;

/**
 * The ads graph's bindings made from six providers; kind picks which. What kind 3 (the request's
 * signal provider) builds is told nowhere: get() refuses it.
 */
public final class SixProviderFactory implements Supplier {
    public final int kind;
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;
    public final Supplier fourth;
    public final Supplier fifth;
    public final Supplier sixth;

    public SixProviderFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SixProviderFactory kind " + this.kind + " has no binding");
    }
}
