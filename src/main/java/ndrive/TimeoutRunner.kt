package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Runs a task for at most timeoutMillis; a task still running then is cancelled and null is answered. */
object TimeoutRunner {
    suspend fun <T> run(timeoutMillis: Long, task: SuspendTask<T>): T? = withTimeoutOrNull(timeoutMillis) { task.invoke() }

    /** As run, for a suspend block with a scope receiver (DelayedLaunch's wait). */
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithin(timeoutMillis: Long, block: Function2<Any?, Any?, Any?>): Any? =
        withTimeoutOrNull(timeoutMillis, block as suspend CoroutineScope.() -> Any?)
}
