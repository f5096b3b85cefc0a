package ndrive;

/**
 * A completable over a source: kind 4 maps the source's value to the task that follows and ends
 * as it does (flatMapCompletable, as ChainedTask kind 4).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SequencedFlowable extends AbstractFlowable {
    public final ObservableCore source;
    public final int kind;
    public final Reducer next;

    public SequencedFlowable(ObservableCore source, int kind, Reducer next) {
        this.source = source;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        new Flattener(new ChainedTask(this.source, this.kind, this.next)).subscribeActual(subscriber);
    }
}
