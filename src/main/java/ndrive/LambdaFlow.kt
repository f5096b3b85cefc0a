package ndrive

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow run from a block. Kind 1: block is a flow block, run with the collector (flow { }).
 * Kind 0: block is a suspend step (an Invoker called with its continuation); what it gives is
 * emitted at once and then again every period (a Kotlin duration's raw value) until cancelled.
 */
class LambdaFlow @JvmOverloads constructor(
    @JvmField val block: Any?,
    @JvmField val kind: Int,
    @JvmField val period: Long = 0L,
) : Flow<Any?>, Result2 {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 1) {
            (block as suspend (FlowCollector<Any?>) -> Unit).invoke(collector)
            return
        }
        while (true) {
            collector.emit(suspendCoroutineUninterceptedOrReturn<Any?> { (block as Invoker).invoke(it) })
            delay(periodMillis())
        }
    }

    /** The raw value holds the amount shifted left by one; the low bit set means milliseconds, clear nanoseconds. */
    private fun periodMillis(): Long =
        if (period and 1L == 1L) period shr 1 else (period shr 1) / 1_000_000L
}
