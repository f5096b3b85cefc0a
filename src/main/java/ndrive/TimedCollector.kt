/*
 * Runs a TimedCollectTask over a fresh buffered channel with the given source, sink and period,
 * bounded by timeoutMillis, and discards its result.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class TimedCollector(
    val timeoutMillis: Long,
    val source: EventSource,
    val sink: EventSink,
    val period: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation gets its own channel, so runs share no buffered items.
        val channel = Channel<Any?>(Channel.BUFFERED)
        val task = TimedCollectTask(scope, channel, source, sink, period, null)
        SuspendBlockCalls.withTimeoutOrNull(timeoutMillis, task)
    }
}
