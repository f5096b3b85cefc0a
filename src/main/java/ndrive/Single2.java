package ndrive;

/**
 * A one-value answer (the first value of its source), as HistoryRepository saves a place with it:
 * onError turns an error into a value, transform and map map the value, flatMap follows the stream
 * or single it maps to, materialize keeps only its end (one null value, the Void its subscriber takes).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Single2<T> extends ObservableCore<T> {
    public final ObservableCore source;

    public Single2(ObservableCore source) {
        this.source = source;
    }

    /** A stream, or an engine single, as its first value. */
    public static Single2 of(Object source) {
        return new Single2(takeCore(Pipeline.toCore(source), 1));
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** On an error, the value the fallback gives for it. */
    public final Single2 onError(Reducer fallback) {
        return new Single2(onErrorReturnCore(source, fallback));
    }

    public final Single2 transform(Reducer mapper) {
        return new Single2(mapCore(source, mapper));
    }

    public final Single2 flatMap(Reducer mapper) {
        return new Single2(flatMapCore(source, value -> Pipeline.toCore(mapper.apply(value))));
    }

    public final Single2 map(Reducer mapper) {
        return new Single2(mapCore(source, mapper));
    }

    /** This answer as a single: its first value, or NoSuchElementException when it ends without one. */
    public final CH0 toSource() {
        return CH0.b(() -> this);
    }

    public final Single2 materialize() {
        return new Single2(Observable3.wrap(source).filter(value -> false).materialize());
    }
}
