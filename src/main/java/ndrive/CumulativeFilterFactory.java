package ndrive;

/**
 * The cumulative filter arguments over the request's filter set. No file tells what they are: get()
 * refuses.
 */
public final class CumulativeFilterFactory implements Supplier {
    public final ProviderSetFactory filters;

    public CumulativeFilterFactory(ProviderSetFactory filters) {
        this.filters = filters;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("CumulativeFilterFactory has no binding");
    }
}
