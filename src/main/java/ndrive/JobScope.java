package ndrive;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope over a context, with a Job of its own when the context holds none, so that
 * cancelling the scope (LogConfig.cancelScope) cancels every coroutine launched in it.
 */
public final class JobScope implements CoroutineScope {
    public final CoroutineContext context;

    public JobScope(CoroutineContext context) {
        this.context = context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
