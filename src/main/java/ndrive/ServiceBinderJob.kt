package ndrive

import android.os.IBinder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The background job that attaches a newly connected service's binder to its connection. */
class ServiceBinderJob(
    private val connection: RemoteServiceConnection,
    private val service: IBinder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        connection.attachBinder(service)
        return Unit
    }
}
