package ndrive

import android.location.Location
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

val sharedMutex: Mutex = Mutex()

/**
 * Completes only once. Later complete calls return false and keep the first callback.
 */
val sharedDeferred: CompletableDeferred<(List<*>) -> Unit> = CompletableDeferred()

/** 等待回调就绪后以列表调用它。 */
suspend fun awaitAndInvoke(list: List<*>) {
    // Suspends until runLocked supplies a callback, and every later call reuses that same
    // callback.
    sharedDeferred.await().invoke(list)
}

/** 加锁后设置回调。 */
suspend fun runLocked(action: LambdaDispatcher) {
    // Callers are serialized, and unlock in finally releases the lock even if complete throws.
    sharedMutex.lock()
    try {
        sharedDeferred.complete { action.invoke(it) }
    } finally {
        sharedMutex.unlock(null)
    }
}

object CoroutineHelpers {
    /**
     * For a hand-written state machine: waits at most [timeMillis] for the wait's result (the
     * connection's service) and gives it, null on timeout, or the suspension marker while it
     * waits (the machine resumes through [continuation]).
     */
    @JvmStatic
    fun runWithTimeout(timeMillis: Long, awaiter: ZombieWait, continuation: Continuation<Any?>): Any? =
        suspend { withTimeoutOrNull(timeMillis) { awaiter(this) } }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * For a hand-written state machine: kotlinx's awaitClose on the producer (runs [block] once
     * its channel is closed or the flow cancelled), or the suspension marker while it waits.
     */
    @JvmStatic
    fun awaitClose(producer: ProducerScope<Location>, block: () -> Unit, continuation: Continuation<Any?>): Any? =
        suspend { producer.awaitClose(block) }.startCoroutineUninterceptedOrReturn(continuation)
}
