package ndrive

import kotlinx.coroutines.withTimeoutOrNull

/** Runs a task for at most timeoutMillis; a task still running then is cancelled and null is answered. */
object TimeoutRunner {
    suspend fun <T> run(timeoutMillis: Long, task: SuspendTask<T>): T? = withTimeoutOrNull(timeoutMillis) { task.invoke() }
}
