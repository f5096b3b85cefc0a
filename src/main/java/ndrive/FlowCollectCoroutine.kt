package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's block: emits every value of repository into the collector it is run with (emitAll).
 */
class FlowCollectCoroutine(
    @JvmField val repository: Flow<Any?>,
    it: Continuation<Any?>?): suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
        repository.collect(p1)
    }
}
