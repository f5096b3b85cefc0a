package ndrive;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for CPU work (kotlinx-coroutines' default one). */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
