package ndrive;

/**
 * Each value of the upstream is handed to mapper and the streams it returns are followed one
 * after another (concatMap; prefetch and errorMode as the caller gives them).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConcatMapFlow extends FlowSource {
    public final Object mapper;
    public final int prefetch;
    public final int errorMode;

    public ConcatMapFlow(Object upstream, Object mapper, int prefetch, int errorMode) {
        super(upstream, -1);
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.wrap(Pipeline.toCore(this.source)).concatMap((Reducer) this.mapper).subscribe(subscriber);
    }
}
