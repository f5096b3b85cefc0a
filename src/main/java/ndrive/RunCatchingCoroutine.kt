package ndrive

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun runCatchingCoroutine(action: suspend CoroutineScope.() -> Any?, scope: CoroutineScope) {
    // runCatching catches every Throwable, including cancellation. Cancellation is rethrown; any other
    // error is reported and never rethrown.
    val error = runCatching { scope.action() }.exceptionOrNull()
    if (error is CancellationException) throw error
    // 出错时上报异常
    if (error != null) {
        ErrorReporter.report(error)
    }
}
