package ndrive;

import kotlin.coroutines.CoroutineContext;

/** The key a coroutine's job is found under in its context (kotlinx-coroutines' Job.Key). */
public final class JobKeyHolder {
    public static final CoroutineContext.Key KEY = kotlinx.coroutines.Job.Key;

    private JobKeyHolder() {
    }
}
