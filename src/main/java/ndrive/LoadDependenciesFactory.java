package ndrive;

/**
 * The ad load's dependencies, from the request, its handler, response collector, cache and ad name.
 * No file tells what they are made into: get() refuses.
 */
public final class LoadDependenciesFactory implements Supplier {
    public final Supplier request;
    public final RequestHandlerFactory requestHandler;
    public final Supplier responseCollector;
    public final Supplier cache;
    public final Supplier adName;

    public LoadDependenciesFactory(Supplier request, RequestHandlerFactory requestHandler, Supplier responseCollector, Supplier cache, Supplier adName) {
        this.request = request;
        this.requestHandler = requestHandler;
        this.responseCollector = responseCollector;
        this.cache = cache;
        this.adName = adName;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("LoadDependenciesFactory has no binding");
    }
}
