/*
 * Runs as a suspend block over a coroutine scope, pairing a launched ScanDevicesContinuation,
 * given the ads config, listener, timeout and channel, with a flow collector that drains that same
 * channel.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class ConfigLoader(
    private val owner: FlowCollector<Any?>,
    private val coroutineScope: Channel<Any?>,
    private val config: AdsBuilder,
    private val listener: CoroutineScopeHolder,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {

    // Starts the producer on the scope, then forwards everything it sends to the owner
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = ScanDevicesContinuation(config, listener, timeoutMillis, coroutineScope, null))
        // emitAll consumes the channel: it returns once the channel is closed and cancels it if
        // emitting fails.
        owner.emitAll(coroutineScope)
    }
}
