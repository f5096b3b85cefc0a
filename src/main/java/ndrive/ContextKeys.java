package ndrive;

import kotlin.coroutines.CoroutineContext;

/** Keys of a coroutine context: JOB, its job (kotlinx-coroutines' Job.Key, as JobKeyHolder.KEY). */
public final class ContextKeys {
    public static final CoroutineContext.Key JOB = JobKeyHolder.KEY;

    private ContextKeys() {
    }
}
