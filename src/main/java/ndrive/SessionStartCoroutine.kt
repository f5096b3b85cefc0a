/*
 * Flushes the shared event bus's message queue with the given start event.
 */
package ndrive

class SessionStartCoroutine(
    private val input: StartFlowEvent
) {

    suspend fun run() {
        val eventBus = AppInitializer.eventBus
        MessageQueueProcessor.flushQueue(eventBus, input)
    }
}
