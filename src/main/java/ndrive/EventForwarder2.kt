/*
 * Passes each DelayedValue to owner.service.send, suspending until that call returns.
 */
package ndrive

class EventForwarder2(
    private val owner: ServiceHost
) {
    suspend operator fun invoke(value: DelayedValue) {
        owner.service.send(value)
    }
}
