package ndrive;

import java.util.concurrent.Callable;

/**
 * A job still to run (a Callable whose result is not wanted): it runs when the stream that follows
 * it (then) is subscribed, on that subscriber's scheduler, and that stream starts once it is done.
 * A job that throws ends the stream with the error.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PendingResult {
    public final Callable job;

    public PendingResult(Callable job) {
        this.job = job;
    }

    public static PendingResult create(Callable job) {
        return new PendingResult(job);
    }

    /** The job, then the stream next gives for its end (kotlin.Unit). */
    public final Observable3 then(Reducer next) {
        return Observable3.defer(() -> {
            job.call();
            return Pipeline.toCore(next.apply(kotlin.Unit.INSTANCE));
        });
    }

    /** A stream (or a job's follow-up) as a plain stream. */
    public static ObservableCore toStream(Object source) {
        return Pipeline.toCore(source);
    }
}
