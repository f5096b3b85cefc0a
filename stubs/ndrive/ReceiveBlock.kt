// Stand-in for the trip-monitoring SDK's broadcast handling coroutine (ActionReceiver launches one
// per intent): holding the receiver's lock, it hands the intent and the time it arrived to the
// receiver's handler, so intents are handled one at a time, in order.
package ndrive

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReceiveBlock(
    private val mutex: Mutex,
    private val scope: ProducerScope<*>,
    private val handler: SuspendAction,
    private val intent: Intent,
    private val receivedAt: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        mutex.withLock { handler(intent, receivedAt) }
    }
}
