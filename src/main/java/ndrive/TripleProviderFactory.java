package ndrive;

/**
 * The ads graph's bindings made from three providers; kind picks which. Kind 7 is the overlay
 * detector AdRequestComponent pairs with the overlay source (a stand-in: no ad is shown, so it
 * takes nothing from its providers); what kinds 4, 10, 11 and 12 build is told nowhere: get()
 * refuses them.
 */
public final class TripleProviderFactory implements Supplier {
    public final int kind;
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;

    public TripleProviderFactory(Supplier first, Supplier second, Supplier third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 7:
                return new OverlayDetector();
            default:
                throw new UnsupportedOperationException("TripleProviderFactory kind " + this.kind + " has no binding");
        }
    }
}
