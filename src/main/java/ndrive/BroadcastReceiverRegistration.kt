/*
 * Registers an ActionReceiver for one broadcast action as a channel producer's body, then keeps
 * the producer suspended until its channel closes, running DispatchTask3 on the receiver at that
 * point.
 */
package ndrive

import android.content.Context
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.sync.Mutex

class BroadcastReceiverRegistration(
    private val action: String,
    private val scope: ContextHolder,
    private val callbackScope: SuspendAction,
    private val onRegistered: () -> Unit,
    private val onReceive: (ActionReceiver) -> Unit
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(receiverScope: ProducerScope<Any?>) {
        val receiver = ActionReceiver(action, scope, receiverScope, Mutex(), callbackScope)

        try {
            val context = scope.context as Context
            val filter = IntentFilter(action)
            context.registerReceiver(receiver, filter)

            onRegistered.invoke()
            onReceive.invoke(receiver)
        } catch (e: Throwable) {
            // A failed cast, a failed registration or a throwing callback closes the channel with
            // that error instead of rethrowing it.
            receiverScope.close(e)
        }
        val wo = DispatchTask3(scope, 1, receiver)
        // This line is also reached after a failure; the channel is then already closed, so the
        // block runs at once.
        receiverScope.awaitClose { wo.invoke() }
    }
}
