package ndrive;

/**
 * The ads graphs' ValueFactory, made from the parts BannerAdsComponent hands it, or, in
 * AdsSdkComponent, from one provider with a kind (0 to 5, 15, 16, 22, 28, 29). What it builds is
 * told nowhere (no ad is served here): get() refuses.
 */
public final class ValueFactory implements Supplier {
    public ValueFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
    }

    public ValueFactory(Object source, int kind) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ValueFactory has no binding");
    }
}
