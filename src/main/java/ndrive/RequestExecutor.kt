/*
 * Settings step that answers start and result events, as well as its own execution, with a success
 * state wrapping the source item and the current state; other events are ignored.
 */
package ndrive

internal class RequestExecutor(
    config: FeatureConfig,
    val onResult: Invoker?,
    val source: Item2,
    settings: PlaceSelectionState,
) : SettingsStep(config, settings, DefaultHolderMode) {

    override suspend fun handle(h: AppInitializer, event: StartFlowEvent) {
        // The base handling runs before the event-specific callback.
        super.handle(h, event)
        when (event) {
            is StartEvent -> process(event.callback)
            is ResultEvent -> process(event.callback)
            else -> {}
        }
    }

    private suspend fun process(callback: Invoker) {
        callback.invoke(SuccessState(HolderHolder(SourceItem(source), state)))
    }

    override suspend fun execute(h: AppInitializer) {
        onResult?.invoke(SuccessState(HolderHolder(SourceItem(source), state)))
    }
}
