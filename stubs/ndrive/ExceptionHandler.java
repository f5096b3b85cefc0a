// Stand-in for kotlinx.coroutines' coroutine exception handler as the copied Android pre-handler
// implements it (exception first, then the context).
package ndrive;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler {
    void handleException(Throwable exception, CoroutineContext context) throws Exception;
}
