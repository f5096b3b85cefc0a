package ndrive;

/**
 * A request's steps as one chain: map turns each answer into another, peek sees each answer, filter keeps the answers that pass,
 * toCompletion keeps only whether it ended well, catchError/recover end with the function's value
 * for an error instead of the error.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AsyncChain extends ObservableCore {
    public final ObservableCore source;

    public AsyncChain(ObservableSource body) {
        this.source = Observable3.create(body);
    }

    AsyncChain(ObservableCore source) {
        this.source = source;
    }

    public static AsyncChain from(Object source) {
        return new AsyncChain(Pipeline.toCore(source));
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(subscriber);
    }

    public final AsyncChain map(Reducer mapper) {
        return new AsyncChain(mapCore(this, mapper));
    }

    public final AsyncChain peek(Acceptor action) {
        return new AsyncChain(doOnNextCore(this, action));
    }

    public final AsyncChain filter(Predicate predicate) {
        return new AsyncChain(filterCore(this, predicate));
    }

    public final AsyncChain toCompletion() {
        return new AsyncChain(filterCore(this, value -> false));
    }

    public final AsyncChain catchError(Reducer fallback) {
        return new AsyncChain(onErrorReturnCore(this, fallback));
    }

    public final AsyncChain recover(Reducer fallback) {
        return catchError(fallback);
    }
}
