/*
 * Builds a channel in the caller's scope and emits all of it into the wrapped flow collector.
 */
package ndrive

import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector(
    private val flow: FlowCollector<Any?>,
    private val channelFactory: ChannelFactory
) {
    suspend fun collect(scope: CoroutineScope2) {
        val channel = channelFactory.create(scope)
        flow.emitAll(channel, true)
    }
}
