package ndrive;

import kotlin.coroutines.CoroutineContext;

/** A scope coroutines run in; its context holds their job and dispatcher. */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext getContext();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getContext();
    }

    default CoroutineContext context() {
        return getContext();
    }
}
