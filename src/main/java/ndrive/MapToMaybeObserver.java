package ndrive;

/**
 * Takes a single's value through the mapper and hands the result on as a maybe: a null result
 * completes empty. An error, or one the mapper throws, goes on as the error.
 */
public final class MapToMaybeObserver implements ZipSource, Disposable {
    public final ResultEmitter downstream;
    public final Reducer mapper;
    public volatile Disposable upstream;
    public volatile boolean disposed;

    public MapToMaybeObserver(ResultEmitter downstream, Reducer mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        upstream = disposable;
        if (disposed) {
            disposable.dispose();
        }
    }

    @Override
    public final void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = mapper.apply(value);
        } catch (Throwable error) {
            downstream.onError(error);
            return;
        }
        if (mapped == null) {
            downstream.onComplete();
        } else {
            downstream.onSuccess(mapped);
        }
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
