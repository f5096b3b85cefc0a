package ndrive;

/**
 * A stream passed through a function (kind 1): a Reducer maps each value, a Predicate keeps or
 * drops it; with no function the source passes unchanged. T filters again, u keeps the first value
 * only, m hands it on as a plain stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MappedStreamWithFilter extends Observable2 {
    public final ObservableCore source;
    public final Object function;
    public final int kind;

    public MappedStreamWithFilter(ObservableCore source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        if (this.function instanceof Reducer) {
            mapCore(this.source, (Reducer) this.function).subscribe(subscriber);
        } else if (this.function instanceof Predicate) {
            filterCore(this.source, (Predicate) this.function).subscribe(subscriber);
        } else {
            this.source.subscribe(subscriber);
        }
    }

    public final LH0 T(Predicate predicate) {
        return new LH0(this, predicate, 1);
    }

    public final Observable2 u() {
        return take(1);
    }

    public final Observable2 m() {
        return this;
    }
}
