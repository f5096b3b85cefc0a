package ndrive

/**
 * Base [FlowStep] that publishes an [EventCollector] on the event bus
 * for idle and stateful events.
 */
abstract class AbstractProcessor(val repository: WorkSpecDao) : FlowStep {
    /**
     * Events that are neither idle nor stateful are ignored and enqueue nothing.
     */
    override suspend fun handle(initializer: AppInitializer, event: StartFlowEvent) {
        if (event is IdleEvent) {
            initializer.eventBus.enqueue(EventCollector(repository, null, null))
        } else if (event is StatefulVersion) {
            // The setting is written before the collector is enqueued.
            val store = SecureConfigStore(repository.apiService)
            store.updateSetting(true)
            val bus = initializer.eventBus
            val state = event.state
            bus.enqueue(EventCollector(repository, state, null))
        }
    }
}
