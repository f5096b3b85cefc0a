package ndrive

/**
 * One step of the start flow on [AppInitializer.eventBus]: the bus runs [execute] when the step is
 * enqueued and then hands it the events sent to the bus while it is the current step.
 */
interface FlowStep {
    suspend fun execute(app: AppInitializer) {}

    suspend fun handle(app: AppInitializer, event: StartFlowEvent) {}
}
