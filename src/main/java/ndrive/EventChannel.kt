package ndrive

import kotlinx.coroutines.channels.ReceiveChannel

/** A channel events are received from (BoundServiceCoroutine's, through a ChannelCursor). */
typealias EventChannel = ReceiveChannel<Any?>

/** An event's value: the events carry none, so each received value is null. */
typealias ChannelEvent = Nothing
