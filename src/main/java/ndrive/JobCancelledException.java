package ndrive;

import java.util.concurrent.CancellationException;

/** A job's cancellation when no cause was given: the message, an optional cause and the job. */
public final class JobCancelledException extends CancellationException {
    public final SessionHandle job;

    public JobCancelledException(String message, Throwable cause, SessionHandle job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
