package ndrive

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A flow's collector, as ChannelCollector hands a channel's values to it. */
typealias SuspendFunction = FlowCollector<Any?>

/**
 * Emits each value the channel receives until it is closed; with consume, the channel is cancelled
 * when emitting ends, whether it completes or fails.
 */
suspend fun SuspendFunction.emitAll(channel: ReceiveChannel<Any?>, consume: Boolean) {
    if (consume) emitAll(channel) else for (value in channel) emit(value)
}
