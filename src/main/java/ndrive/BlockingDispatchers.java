package ndrive;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The scope for background work that may block (binder calls): the IO dispatcher. */
public final class BlockingDispatchers {
    private BlockingDispatchers() {
    }

    public static final CoroutineScope DEFAULT = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
}
