package ndrive;

import kotlin.coroutines.CoroutineContext;

/** A scope coroutines run in; its context holds their job and dispatcher. */
public interface CoroutineScope2 {
    CoroutineContext getContext();

    default CoroutineContext context() {
        return getContext();
    }
}
