/*
 * When run, passes the stored argument to the handler's startAction.
 */
package ndrive

class HandlerInvoker(
    private val handler: NavProcessCoordinator,
    private val argument: EventTarget,
) {
    suspend fun run(scope: Marker2) {
        handler.startAction.invoke(argument)
    }
}
