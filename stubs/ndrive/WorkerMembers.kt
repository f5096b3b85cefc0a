// CoroutineWorker's members under the names the copied do-work block (WorkerDoWorkCoroutine) calls:
// b is doWork in continuation-passing form, g the worker's future.
package ndrive

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun CoroutineWorker.b(completion: Continuation<Any?>): Any? = (suspend { doWork() }).startCoroutineUninterceptedOrReturn(completion)

val CoroutineWorker.g: WorkerFuture
    get() = WorkerFuture(this)
