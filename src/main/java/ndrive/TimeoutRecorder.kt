package ndrive

import kotlinx.coroutines.TimeoutCancellationException

/** Keeps the last timeout of a guarded sync (the TimeoutGuard callback of AccountManager2). */
object TimeoutRecorder {
    @Volatile
    var lastTimeout: TimeoutCancellationException? = null
        private set

    fun storeTimeout(timeout: TimeoutCancellationException) {
        lastTimeout = timeout
    }
}
