package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/**
 * FlowBuilder(upstream, handler, mode) is RetryFlowCollector's shape: LocationRequestJob and
 * ClosestEntryFinder build it with mode 1 (upstream's failure goes to the handler, an Options).
 */
typealias FlowBuilder = RetryFlowCollector

/**
 * A flow's failure handler, a suspend lambda (arity counts its continuation): the failure is
 * reported and the flow ends without it. kind is kept as passed; nothing tells its kinds apart.
 */
class Options(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        ErrorReporter.report(cause)
    }
}

object FlowTerminal {
    /** The flow's first value, or null when it ends without one. */
    suspend fun awaitValue(flow: Flow<Any?>): Any? = flow.firstOrNull()
}

/** A source of location batches (lists of locations) observed for a request. */
interface EntrySource {
    fun observe(request: RouteStats): Flow<Any?>
}

/** What ClosestEntryFinder asks its source for: from startTime, of type, at most limit. */
class EntryRequest(val startTime: Long, val type: Int, val limit: Int?)
