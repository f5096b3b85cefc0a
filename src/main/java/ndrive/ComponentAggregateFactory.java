/*
 * Holds seventeen suppliers, each kept as given in a public final field; get() reads none of them.
 */
package ndrive;

/**
 * The request's signals, aggregated over its event, request, log, result, client and reader
 * providers. No file tells what they are made into: get() refuses.
 */
public final class ComponentAggregateFactory implements Supplier {
    public final Supplier events;
    public final Supplier requests;
    public final Supplier aggregateSource;
    public final Supplier log;
    public final Supplier aggregateOptions;
    public final Supplier executor;
    public final Supplier results;
    public final Supplier client;
    public final Supplier contextDevice;
    public final Supplier deviceContext;
    public final Supplier loaderClock;
    public final Supplier aggregateSet;
    public final Supplier loadSource;
    public final Supplier loadOptions;
    public final Supplier loadState;
    public final Supplier signalOptions;
    public final Supplier reader;

    /**
     * Every parameter has type Supplier and goes to the field of the same name in the same order,
     * so the compiler cannot catch two arguments passed in swapped positions; callers must keep
     * this order exactly.
     */
    public ComponentAggregateFactory(Supplier events, Supplier requests, Supplier aggregateSource, Supplier log, Supplier aggregateOptions, Supplier executor, Supplier results, Supplier client, Supplier contextDevice, Supplier deviceContext, Supplier loaderClock, Supplier aggregateSet, Supplier loadSource, Supplier loadOptions, Supplier loadState, Supplier signalOptions, Supplier reader) {
        // No null check: a null supplier is stored as is.
        this.events = events;
        this.requests = requests;
        this.aggregateSource = aggregateSource;
        this.log = log;
        this.aggregateOptions = aggregateOptions;
        this.executor = executor;
        this.results = results;
        this.client = client;
        this.contextDevice = contextDevice;
        this.deviceContext = deviceContext;
        this.loaderClock = loaderClock;
        this.aggregateSet = aggregateSet;
        this.loadSource = loadSource;
        this.loadOptions = loadOptions;
        this.loadState = loadState;
        this.signalOptions = signalOptions;
        this.reader = reader;
    }

    @Override
    public final Object get() {
        // Every call throws before any supplier is read, so no caller can get a value from this
        // factory.
        throw new UnsupportedOperationException("ComponentAggregateFactory has no binding");
    }
}
