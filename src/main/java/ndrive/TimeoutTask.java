/*
 * Runnable that ends a coroutine wait on time-out: it cancels the continuation through
 * HandlerHelper, then resumes with a failure that wraps a TimeoutFailure whose message states the
 * limit in milliseconds. describe appends the limit to the inherited description.
 */
package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
public final class TimeoutTask extends CoroutineBase implements Runnable {

    public final long timeoutMillis;

    public TimeoutTask(long timeoutMillis, Continuation delegate) {
        super(delegate, delegate.getContext());
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String describe() {
        return super.describe() + "(timeMillis=" + timeoutMillis + ")";
    }

    @Override
    public void run() {
        HandlerHelper.cancel(continuation);
        String message = "Timed out waiting for " + timeoutMillis + " ms";
        resumeWith(ResultKt.createFailure(new TimeoutFailure(message, this)));
    }
}
