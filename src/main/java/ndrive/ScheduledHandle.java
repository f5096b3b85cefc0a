/*
 * Wraps the source single's observer so the subscription is handed over at once, on the
 * subscribing thread, while success and error are each posted as a task to scheduler.
 */
package ndrive;

/**
 * A single that delivers its source's outcome on scheduler (observe on).
 */
public final class ScheduledHandle extends Handle {
    public final Handle source;
    public final Scheduler scheduler;

    public ScheduledHandle(Handle source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(final ZipSource observer) {
        source.subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Passed straight through, so disposing reaches the source's own disposable with
                // no extra flag.
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(final Object value) {
                scheduler.schedule(() -> observer.onSuccess(value));
            }

            @Override
            public void onError(final Throwable error) {
                scheduler.schedule(() -> observer.onError(error));
            }
        });
    }
}
