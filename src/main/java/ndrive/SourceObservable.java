/*
 * An operator on an upstream source that works in one of two modes, chosen by the constructor.
 * Mode 0 wraps each subscriber with the stored source object and subscribes it directly to the
 * upstream. Mode 1 gets a scheduler from the source and runs the upstream subscription as a
 * scheduled task.
 */
package ndrive;

public final class SourceObservable extends ObservableBase {

    public final int mode;
    public final Object source;
    public final boolean delayError;

    public SourceObservable(Observable2 upstream, Object source) {
        super(upstream);
        this.mode = 0;
        this.source = source;
        // This constructor always delays errors; only the scheduled variant lets the caller
        // choose.
        this.delayError = true;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        switch (mode) {
            case 0:
                // The source object and the delay-error flag are passed to the wrapping
                // subscriber, which sits between downstream and upstream.
                SourceSubscriber parent = new SourceSubscriber(s, source, delayError);
                upstream.subscribe(parent);
                break;
            default:
                // The cast holds because mode 1 is set only by the second constructor, which
                // stores a SchedulerSource.
                SchedulerSource schedulerSource = (SchedulerSource) source;
                Scheduler2 w = schedulerSource.createScheduler();

                ScheduledSubscriber parent2 = new ScheduledSubscriber(s, w, upstream, delayError);
                // The downstream subscriber gets its subscription handle before the task is
                // scheduled, so it can cancel before the scheduled work emits anything.
                s.onSubscribe(parent2);

                // The scheduled subscriber is itself the task that subscribes to the upstream on
                // the scheduler's thread.
                w.schedule(parent2);
        }
    }

    public SourceObservable(
            Observable2 upstream,
            SchedulerSource handler,
            boolean delayError) {
        super(upstream);
        this.mode = 1;
        this.source = handler;
        this.delayError = delayError;
    }
}
