package ndrive

import kotlinx.coroutines.channels.Channel

/**
 * A bound service's events, as BoundServiceCoroutine reads them: each null sent on the events'
 * channel is one event, and handle runs the service's handler once for it.
 */
class ServiceEventDispatcher(
    @JvmField val events: ServiceEvents,
    private val handler: suspend () -> Unit
) {
    suspend fun handle() = handler()
}

/** The events' channel; it keeps every event sent until it is read. */
class ServiceEvents {
    @JvmField val channel: Any = Channel<Any?>(Channel.UNLIMITED)
}
