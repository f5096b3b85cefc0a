package ndrive;

/**
 * combineLatest of two flows (FlowSource.combine): once both have a value, and on each new value of
 * either, the combiner gets the latest of both.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CombinedFlow extends FlowSource {
    public final Object other;
    public final Mapper combiner;

    public CombinedFlow(Object first, Object other, Mapper combiner) {
        super(first, -1);
        this.other = other;
        this.combiner = combiner;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ObservableCore[] sources = {Pipeline.toCore(this.source), Pipeline.toCore(this.other)};
        ObservableCore.combineLatestCore(sources, values -> combiner.combine(((Object[]) values)[0], ((Object[]) values)[1]))
                .subscribe(subscriber);
    }
}
