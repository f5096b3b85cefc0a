package ndrive;

/**
 * combineLatest over the holder's sources: once every source has a value, and on each new value, the
 * supplier makes one value from the latest value of each.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CombinedSource extends FlowSource {
    public final Mapper2 supplier;

    public CombinedSource(CombinedSources holder, Mapper2 supplier, int kind) {
        super(holder, kind);
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ObservableCore.combineLatestCore(((CombinedSources) this.source).sources, values -> supplier.call((Object[]) values))
                .subscribe(subscriber);
    }
}
