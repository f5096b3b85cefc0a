package ndrive

class DispatchEventContinuation(
    private val source: SyncCoordinator
) {
    /**
     * Passes the marker on unchanged and suspends for as long as events.send does.
     */
    suspend operator fun invoke(receiver: Marker5) {
        source.events.send(receiver)
    }
}
