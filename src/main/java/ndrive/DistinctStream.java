package ndrive;

/**
 * A stream that drops each value whose key (keySelector's result) equals the previous one's.
 */
@SuppressWarnings("rawtypes")
public final class DistinctStream extends Stream {
    final ObservableCore source;
    final Reducer keySelector;

    public DistinctStream(ObservableCore source, Reducer keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        distinctUntilChangedCore(source, keySelector).subscribe(subscriber);
    }
}
