package ndrive

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector RetryFlowCollector puts before downstream, kind picks the step: 2 passes on only
 * the values handler (a Predicate) accepts, 3 runs handler on each value and passes the value on,
 * 4 passes on what handler returns, 5 lets handler (a transform) emit to downstream.
 */
class WrappingCollector(
    private val downstream: FlowCollector<Any?>?,
    private val handler: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val out = downstream!!
        when (kind) {
            2 -> if ((handler as Predicate).test(value)) out.emit(value)
            3 -> {
                (handler as suspend (Any?) -> Any?)(value)
                out.emit(value)
            }
            4 -> out.emit((handler as suspend (Any?) -> Any?)(value))
            else -> (handler as suspend FlowCollector<Any?>.(Any?) -> Unit)(out, value)
        }
    }
}
