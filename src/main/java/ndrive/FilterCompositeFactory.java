package ndrive;

/**
 * The request's composed filter, over the session, request, services, interceptor chain, load
 * dependencies, clock and cumulative filter. No file tells what it is made into: get() refuses.
 */
public final class FilterCompositeFactory implements Supplier {
    public final Supplier session;
    public final Supplier request;
    public final Supplier service;
    public final RegistrySetFactory loadDependencies;
    public final Supplier filterArgs;
    public final LoadDependenciesFactory adLoadDependencies;
    public final Supplier clock;
    public final CumulativeFilterFactory cumulativeFilter;

    public FilterCompositeFactory(Supplier session, Supplier request, Supplier service, RegistrySetFactory loadDependencies, Supplier filterArgs, LoadDependenciesFactory adLoadDependencies, Supplier clock, CumulativeFilterFactory cumulativeFilter) {
        this.session = session;
        this.request = request;
        this.service = service;
        this.loadDependencies = loadDependencies;
        this.filterArgs = filterArgs;
        this.adLoadDependencies = adLoadDependencies;
        this.clock = clock;
        this.cumulativeFilter = cumulativeFilter;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FilterCompositeFactory has no binding");
    }
}
