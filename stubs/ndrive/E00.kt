// Stand-in for kotlinx's withTimeout under the name the copied suspend blocks call: a runs the block
// (a suspend block on the scope), called from a suspend function or, by a hand-written state
// machine, with its own continuation.
package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object E00 {
    @JvmStatic
    @JvmName("aSuspend")
    @Suppress("UNCHECKED_CAST")
    suspend fun a(timeMillis: Long, block: Any?): Any? =
        withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?)

    /** COROUTINE_SUSPENDED, or the block's result when it did not suspend. */
    @JvmStatic
    fun a(timeMillis: Long, block: Any?, completion: Continuation<Any?>): Any? =
        (suspend { a(timeMillis, block) }).startCoroutineUninterceptedOrReturn(completion)
}
