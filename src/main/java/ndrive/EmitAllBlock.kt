package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's block: emits every value of source into the collector it is run with (emitAll).
 * SizeLimitedCache's polling flow (kind 5) is built on it.
 */
class EmitAllBlock(
    @JvmField val source: Flow<Any?>,
    it: Continuation<Any?>?): suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
        source.collect(p1)
    }
}
