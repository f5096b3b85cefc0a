package ndrive;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers background work is launched on. */
public final class WorkerDispatchers {
    /** Shared pool for CPU-bound work (kotlinx's Dispatchers.Default). */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private WorkerDispatchers() {
    }
}
