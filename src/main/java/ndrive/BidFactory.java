package ndrive;

/**
 * The ads graph's BidFactory, made from the parts ComponentGraph hands it, or, in AdsSdkComponent,
 * from the module config and one provider with a kind (0 or 1). What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class BidFactory implements Supplier {
    public BidFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth) {
    }

    public BidFactory(Object config, Supplier source, int kind) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("BidFactory has no binding");
    }
}
