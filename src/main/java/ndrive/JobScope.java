package ndrive;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A coroutine scope over a context, with a Job of its own when the context holds none, so that
 * cancelling the scope (LogConfig.cancelScope) cancels every coroutine launched in it.
 */
public final class JobScope implements CoroutineScope {
    public final CoroutineContext context;

    public JobScope(CoroutineContext context) {
        // kotlinx's scope builder adds a Job when the context holds none.
        this.context = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
