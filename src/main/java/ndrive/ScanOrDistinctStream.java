package ndrive;

/**
 * A stream built on a source: with a key selector it drops each value whose key equals the one
 * before (distinct until changed); with a seed and an accumulator it emits the running fold of the
 * values, starting from the seed (scan).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScanOrDistinctStream extends Observable2 {
    public final ObservableCore source;
    public final Object function;
    public final Object seed;
    public final boolean scan;

    public ScanOrDistinctStream(ObservableCore source, Reducer keySelector) {
        this.source = source;
        this.function = keySelector;
        this.seed = null;
        this.scan = false;
    }

    public ScanOrDistinctStream(ObservableCore source, Object seed, Mapper accumulator) {
        this.source = source;
        this.function = accumulator;
        this.seed = seed;
        this.scan = true;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ObservableCore upstream = this.source;
        if (this.scan) {
            scanCore(upstream, this.seed, (Mapper) this.function).subscribe(subscriber);
        } else {
            distinctUntilChangedCore(upstream, (Reducer) this.function).subscribe(subscriber);
        }
    }

    /** The running fold of this stream's values, starting from seed. */
    public final ScanOrDistinctStream I(Object seed, Mapper accumulator) {
        return new ScanOrDistinctStream(this, seed, accumulator);
    }
}
