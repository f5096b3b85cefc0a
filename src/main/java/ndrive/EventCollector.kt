package ndrive

class EventCollector(
    val owner: Repository,
    val scope: Invoker,
    val state: ResultSubscriber2Holder,
    val onEvent: Invoker
) : FlowStep {

    /**
     * When no handler is given, a default CoroutineLambda serves as onEvent.
     */
    constructor(owner: Repository, scope: Invoker, state: ResultSubscriber2Holder) :
            this(owner, scope, state, CoroutineLambda(1, null, 0))

    override suspend fun execute(initializer: AppInitializer) {
        val bus = AppInitializer.eventBus
        // The collector joins the bus queue before onEvent runs and before the collecting block is
        // launched on the bus scope.
        bus.queue.add(this)
        onEvent.invoke()

        val block = CollectBlock(this, bus, null)
        CoroutineLaunch.start(1, ContextDefaults.context, bus.scope, LaunchBlock(block, null))
    }

    override suspend fun collectOrFail(initializer: AppInitializer, target: EventTarget) {
    }
}
