package ndrive;

/** A single (Handle) run on the scheduler when subscribed; kind tells the call sites apart. */
public final class ScheduledResult extends ValueResult {
    public final Handle source;
    public final int kind;
    public final Scheduler scheduler;

    public ScheduledResult(Handle source, int kind, Scheduler scheduler) {
        this.source = source;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        subscribeOnCore(Pipeline.toCore(source), scheduler).subscribe(subscriber);
    }
}
