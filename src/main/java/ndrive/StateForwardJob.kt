package ndrive

class StateForwardJob(private val publisher: StatePublisher) : suspend (MapState) -> Unit {
    override suspend fun invoke(state: MapState) {
        // Forwards each state unchanged to the publisher's output.
        publisher.output.send(state)
    }
}
