package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a session's request task on its request (MapSessionManager bounds it with a timeout). */
class TimedRequestTask(
    private val request: Any?,
    private val task: suspend (Any?) -> SessionFetchResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = task(request)
}
