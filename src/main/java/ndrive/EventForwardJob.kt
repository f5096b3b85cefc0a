/*
 * Forwards each MapEvent unchanged to the publisher's output channel.
 */
package ndrive

class EventForwardJob(private val publisher: EventPublisher) : suspend (MapEvent) -> Unit {
    override suspend fun invoke(event: MapEvent) {
        publisher.output.send(event)
    }
}
