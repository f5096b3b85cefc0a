package ndrive

import android.content.Context
import kotlinx.coroutines.coroutineScope

/**
 * Step that sets up the application context and settings, builds the next step
 * and hands it to the event bus. Incoming events are answered on the same bus.
 */
class AppContextFlow(
    val context: Context,
    val delegate: FlowStep,
    val callback: ((Any?) -> Unit)?
) : FlowStep {

    /**
     * Context and settings are assigned before the next step is built, and the step is enqueued
     * only after it is built.
     */
    override suspend fun execute(app: AppInitializer) {
        val eventBus = AppInitializer.eventBus
        CoroutineLauncher.launch(
            1, eventBus.job,
            eventBus.scope,
            RunCatchingCoroutine(BuildersHelper(2, null), null)
        )

        // Set the application context for background work
        AppContextHolder.context = context.applicationContext

        // Set the current settings mode
        SettingsHolder.settings = DefaultMode.preset

        // Build the next step inside its own scope
        val condition = LambdaDispatcher(this, 13)
        // coroutineScope returns only after the block and all its children finish, so the step is
        // never enqueued half-built.
        val next: FlowStep = coroutineScope(SuspendBlock2(condition, this, null))

        // Continue the framework with the built step
        app.eventBus.enqueue(next)
    }

    /**
     * Unmatched events are ignored. ResultEvent is answered through its own callback with an error
     * payload, not through the bus.
     */
    override suspend fun handle(app: AppInitializer, event: StartFlowEvent) {
        when (event) {
            is IdleEvent ->
                app.eventBus.enqueue(EventCollector(null, null, null))

            is StartEvent ->
                app.eventBus.enqueue(
                    StartPayload(event.first, event.second, event.third)
                )

            is StatefulVersion ->
                app.eventBus.enqueue(
                    EventCollector(null, event.state, null)
                )

            is ResultEvent ->
                event.callback(StateHolder2(ErrorPayload(null, DefaultClock.INSTANCE)))

            else -> { }
        }
    }
}
