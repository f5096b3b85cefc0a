package ndrive;

/**
 * The source without values equal to the one just before (see Observable2.distinctUntilChanged).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DistinctObservable<T> extends Observable2<T> {
    public final ObservableCore source;
    public final Mapper comparer;

    public DistinctObservable(ObservableCore source, Mapper comparer) {
        this.source = source;
        this.comparer = comparer;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        distinctUntilChangedCore(source, comparer).subscribe(subscriber);
    }
}
