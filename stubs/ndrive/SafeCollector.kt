// Stand-in for kotlinx.coroutines' checked flow collector (an internal class of that library, not
// reachable from here): hands each value to the collector it wraps; nothing is held to release.
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(
    private val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }

    fun releaseIntercepted() {
    }
}
