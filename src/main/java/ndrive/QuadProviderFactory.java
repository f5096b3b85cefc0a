package ndrive;

/**
 * The ads graph's bindings made from four providers; kind picks which. Kind 4 is the overlay start
 * interceptor AdRequestComponent reads (a stand-in: no ad is shown, so it takes nothing from its
 * providers); what kind 1 builds is told nowhere: get() refuses it.
 */
public final class QuadProviderFactory implements Supplier {
    public final int kind;
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;
    public final Supplier fourth;

    public QuadProviderFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                return new OverlayStartInterceptor();
            default:
                throw new UnsupportedOperationException("QuadProviderFactory kind " + this.kind + " has no binding");
        }
    }
}
