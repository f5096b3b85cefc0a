/*
 * When executed, joins the shared event bus queue, calls onEvent.invoke(null), then launches a
 * CollectBlock in the bus scope. handle ignores events.
 */
package ndrive

import kotlinx.coroutines.launch

class EventCollector(
    val owner: Repository?,
    val scope: Invoker?,
    val state: SecureConfigStore?,
    val onEvent: Invoker
) : FlowStep {

    /**
     * Fills onEvent with a default CoroutineLambda.
     */
    constructor(owner: Repository?, scope: Invoker?, state: SecureConfigStore?) :
            this(owner, scope, state, CoroutineLambda(1, null, 0))

    override suspend fun execute(initializer: AppInitializer) {
        val bus = AppInitializer.eventBus
        bus.queue.add(this)
        onEvent.invoke(null)

        val block = CollectBlock(this, bus)
        bus.scope.launch { block.run() }
    }

    override suspend fun handle(initializer: AppInitializer, event: StartFlowEvent) {
    }
}
