package ndrive;

/** A stream as a task that only completes or fails: its values are dropped. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowableChain extends CompletableTask {
    public final ObservableCore source;

    private FlowableChain(ObservableCore source) {
        this.source = source;
    }

    public static FlowableChain wrap(ObservableCore source) {
        return source instanceof FlowableChain ? (FlowableChain) source : new FlowableChain(source);
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        CompletableTask.wrap(this.source).subscribe(subscriber);
    }
}
