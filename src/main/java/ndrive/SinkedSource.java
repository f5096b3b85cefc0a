package ndrive;

/** A task followed by a stream: kind 0, once the task completes, the sink's values (andThen). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SinkedSource extends ObservableCore {
    public final ObservableCore task;
    public final int kind;
    public final ObservableCore sink;

    public SinkedSource(ObservableCore task, int kind, ObservableCore sink) {
        this.task = task;
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        new ChainedTask(this.task, this.kind, this.sink).subscribe(subscriber);
    }
}
