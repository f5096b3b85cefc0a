/*
 * Emits each received repository event into the route repository's events.
 */
package ndrive

class ChannelSender(val myChannel: RouteRepository) : suspend (RepositoryEvent) -> Unit {

    override suspend fun invoke(event: RepositoryEvent) {
        val events = myChannel.events
        events.emit(event)
    }
}
