/*
 * Passes each StartFlowEvent it receives to the coordinator's events.send.
 */
package ndrive

class DispatchEventContinuation(
    private val source: SyncCoordinator
) {
    suspend operator fun invoke(receiver: StartFlowEvent) {
        source.events.send(receiver)
    }
}
