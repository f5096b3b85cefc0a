package ndrive;

/**
 * The source without values whose key equals the key of the one just before (see
 * Observable2.distinctUntilChanged).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DistinctObservable<T> extends Observable2<T> {
    public final ObservableCore source;
    public final Reducer keySelector;

    public DistinctObservable(ObservableCore source, Reducer keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        distinctUntilChangedCore(source, keySelector).subscribe(subscriber);
    }
}
