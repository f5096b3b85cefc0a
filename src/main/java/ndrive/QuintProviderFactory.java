package ndrive;

/**
 * The ads graph's bindings made from five providers; kind picks which. What kinds 0, 10 and 16
 * build is told nowhere: get() refuses them.
 */
public final class QuintProviderFactory implements Supplier {
    public final int kind;
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;
    public final Supplier fourth;
    public final Supplier fifth;

    public QuintProviderFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("QuintProviderFactory kind " + this.kind + " has no binding");
    }
}
