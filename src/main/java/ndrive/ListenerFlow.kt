package ndrive

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A flow fed by callbacks (callbackFlow): block registers them with the producer scope, sends what
 * they report, and unregisters them when the collector stops.
 */
class ListenerFlow(block: suspend (ProducerScope<Any?>) -> Unit) :
    Flow<Any?> by callbackFlow({ block(this) })
