package ndrive

import kotlinx.coroutines.TimeoutCancellationException

/** Keeps the last timeout of a guarded sync (AccountManager2's onTimeout of its TimeoutBlockRunner). */
object TimeoutRecorder {
    @Volatile
    var lastTimeout: TimeoutCancellationException? = null
        private set

    /** Takes the timeout as TimeoutBlockRunner hands it (an Invoker's value). */
    fun storeTimeout(timeout: Any?) {
        lastTimeout = timeout as TimeoutCancellationException
    }
}
