package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collecting a flow while catching what the upstream throws. */
object FlowCatching {
    /**
     * Collects flow into collector on cont: gives the upstream's failure, null when it completed,
     * or COROUTINE_SUSPENDED. A failure thrown by the collector itself is passed on, not caught.
     */
    @JvmStatic
    fun collectCatching(flow: Flow<Any?>, collector: FlowCollector<Any?>?, cont: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { catching(flow, collector!!) }).startCoroutineUninterceptedOrReturn(cont as Continuation<Throwable?>)
    }

    private suspend fun catching(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        var downstreamFailure: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    downstreamFailure = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === downstreamFailure || e is kotlinx.coroutines.CancellationException) throw e
            return e
        }
        return null
    }
}
