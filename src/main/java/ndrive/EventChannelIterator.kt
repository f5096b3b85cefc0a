package ndrive

import kotlinx.coroutines.channels.ReceiveChannel

/** Iterates over what a channel receives: hasNext waits for the next element and is false once the channel is closed. */
class EventChannelIterator(channel: ReceiveChannel<*>) {
    private val iterator = channel.iterator()

    suspend operator fun hasNext(): Boolean = iterator.hasNext()

    operator fun next(): Any? = iterator.next()
}
