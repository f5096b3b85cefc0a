package ndrive;

/** A completable (AbstractFlowable) as a stream without values that ends as it does (kind 3). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowableStep extends ObservableCore {
    public final AbstractFlowable source;
    public final int kind;

    public FlowableStep(AbstractFlowable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        new CompletableAdapter(this.source, this.kind).subscribe(subscriber);
    }
}
