/*
 * Forwards each non-null event to the controller's event handler; null events are ignored.
 */
package ndrive

class FlowCollectCoroutine2(
    val controller: SessionController,
) : suspend (Event?) -> Unit {

    override suspend fun invoke(event: Event?) {
        val handler = controller.components.eventHandler as EventHandler
        if (event != null) {
            handler.handle(event)
        }
    }

}
