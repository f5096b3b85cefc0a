package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * ListenerFlow's block over the trip monitor's activity-state source: a listener on the source
 * sends each value it is told into the flow; it is removed when the flow closes.
 */
class RegisterListenerContinuation(
    @JvmField val source: Source3,
    it: Continuation<Any?>?): suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Any?>) {
        val listener: (Any?) -> Unit = { value -> p1.trySend(value) }
        source.listeners.add(listener)
        p1.awaitClose { source.listeners.remove(listener) }
    }
}
