package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a route request on the IO dispatcher and hands its answer to handler, which gives the
 * FetchResult. A request that throws gives EmptyResult holding the error. completion is unused:
 * the block is started by its caller (withTimeout).
 */
class ExecuteRequest(
    private val call: () -> Any?,
    private val handler: suspend (Any?) -> FetchResult,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val answer = try {
            withContext(Dispatchers.IO) { call() }
        } catch (e: Exception) {
            return EmptyResult(e)
        }
        return handler(answer)
    }
}

/**
 * Turns a route request's answer into a FetchResult: StateHolder2 holding it. The arity and
 * completion are the suspend block's, unused here.
 */
class StatusResponseHandler(arity: Int, completion: Continuation<Any?>?) : suspend (Any?) -> FetchResult {
    override suspend fun invoke(answer: Any?): FetchResult = StateHolder2(answer)
}

/** The routes request's handler: answers are handled alike. */
typealias RoutesResponseHandler = StatusResponseHandler

/** The route calculation's handler: answers are handled alike. */
typealias CalculateResponseHandler = StatusResponseHandler
