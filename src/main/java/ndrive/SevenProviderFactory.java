package ndrive;

/**
 * The ads graph's bindings made from seven providers; kind picks which. What kind 2 (the request's
 * config provider) builds is told nowhere: get() refuses it.
 */
public final class SevenProviderFactory implements Supplier {
    public final int kind;
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;
    public final Supplier fourth;
    public final Supplier fifth;
    public final Supplier sixth;
    public final Supplier seventh;

    public SevenProviderFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, Supplier seventh, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SevenProviderFactory kind " + this.kind + " has no binding");
    }
}
