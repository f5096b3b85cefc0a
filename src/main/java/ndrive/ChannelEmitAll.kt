package ndrive

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits each value the channel receives until it is closed; with consume, the channel is cancelled
 * when emitting ends, whether it completes or fails.
 */
suspend fun FlowCollector<Any?>.emitAll(channel: ReceiveChannel<Any?>, consume: Boolean) {
    if (consume) emitAll(channel) else for (value in channel) emit(value)
}
