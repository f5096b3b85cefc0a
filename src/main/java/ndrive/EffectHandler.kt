/*
 * Turns start-flow events into work on the initializer's event bus or into immediate replies,
 * depending on the constructor's kind. The only entry point is handle, which switches on kind and
 * then on the concrete event type. Some events are wrapped as AppContextFlow or EventCollector and
 * enqueued on eventBus. Others are answered at once by invoking the event's own callback with a
 * StateHolder2 around an ErrorPayload. Event types not matched in a branch are ignored.
 */
package ndrive

// kind 0 reacts to start and callback events only; any other kind also
// handles idle, context and version events.
class EffectHandler(private val kind: Int) : FlowStep {

    /**
     * Does nothing, so running this step has no effect; all behaviour lives in handle.
     */
    override suspend fun execute(initializer: AppInitializer) {}

    override suspend fun handle(
        initializer: AppInitializer,
        event: StartFlowEvent,
    ) {
        when (kind) {
            0 -> when (event) {
                is StartEvent -> {
                    val ctx = event.first
                    val bus = initializer.eventBus
                    val payload = StartPayload(ctx, event.second, event.third)
                    // The lambda passes the flow's result straight to event.third, the same
                    // callback stored in the payload.
                    val flow = AppContextFlow(ctx, payload) { event.third.invoke(it) }
                    bus.enqueue(flow)
                }
                is StatefulVersion -> {
                    // Kind 0 replies with SingletonIntSupplier, while other kinds use DefaultClock.
                    event.state.invoke(StateHolder2(ErrorPayload(null, SingletonIntSupplier.INSTANCE)))
                }
                is ResultEvent -> {
                    // Replies synchronously without enqueuing anything, so the callback runs
                    // before handle returns.
                    event.callback.invoke(StateHolder2(ErrorPayload(null, SingletonIntSupplier.INSTANCE)))
                }
                else -> {}
            }
            else -> when (event) {
                is IdleEvent -> {
                    // An idle event enqueues a collector with every argument null.
                    initializer.eventBus.enqueue(EventCollector(null, null, null))
                }
                is StartEvent -> {
                    val ctx = event.first
                    val bus = initializer.eventBus
                    val payload = StartPayload(ctx, event.second, event.third)
                    val flow = AppContextFlow(ctx, payload) { event.third.invoke(it) }
                    bus.enqueue(flow)
                }
                is ContextAction -> {
                    val ctx = event.context
                    val bus = initializer.eventBus
                    val payload = ContextPayload(WorkSpecDao(ctx), ctx, null)
                    // Unlike the start branch, this flow gets no completion callback, so nothing
                    // reports back to the sender.
                    val flow = AppContextFlow(ctx, payload, null)
                    bus.enqueue(flow)
                }
                is StatefulVersion -> {
                    // The state callback is handed to the collector rather than invoked here.
                    initializer.eventBus.enqueue(EventCollector(null, event.state, null))
                }
                is ResultEvent -> {
                    val payload = ErrorPayload(null, DefaultClock.INSTANCE)
                    event.callback.invoke(StateHolder2(payload))
                }
                else -> {}
            }
        }
    }
}
