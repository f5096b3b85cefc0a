package ndrive

import kotlinx.coroutines.CoroutineScope

suspend fun runCatchingCoroutine(action: suspend CoroutineScope.() -> Any?, scope: CoroutineScope) {
    // runCatching catches every Throwable, including cancellation. The error is reported and never
    // rethrown.
    val error = runCatching { scope.action() }.exceptionOrNull()
    // 出错时上报异常
    if (error != null) {
        ErrorReporter.report(error)
    }
}
