package ndrive

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stage over an upstream Kotlin flow, for SizeLimitedCache's flow roles (FlowOperator is the
 * stream-shaped stage). Kind 4 drops nulls, kind 5 drops a value equal to the one before it,
 * kind 2 hands every value on.
 */
class FlowStage(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val kind: Int,
) : Flow<Any?>, Result2 {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var first = true
        var last: Any? = null
        upstream.collect { value ->
            when (kind) {
                4 -> if (value != null) collector.emit(value)
                5 -> if (first || last != value) {
                    first = false
                    last = value
                    collector.emit(value)
                }
                else -> collector.emit(value)
            }
        }
    }
}
