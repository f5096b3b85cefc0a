package ndrive

import kotlinx.coroutines.flow.FlowCollector

/**
 * TransparentFlow's mapping collector: each upstream value goes through transform and the result
 * on to collector.
 */
class UnitMapper(
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(transform(value))
    }
}
