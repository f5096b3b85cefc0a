// kotlinx's builders for the copied suspend blocks (SuspendBlock) that are typed only as function
// objects: withTimeout runs the block (a suspend block on the scope), called from a suspend function
// or, by a hand-written state machine, with its own continuation; withTimeoutOrNull gives null when
// the block has not finished within timeMillis; coroutineScope runs the block in a scope of its own,
// which ends when its children do, and gives its result. (The calls name kotlinx's functions in
// full: these members, taking any block, would otherwise call themselves.)
package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object SuspendBlockCalls {
    @JvmStatic
    @JvmName("withTimeoutSuspend")
    @Suppress("UNCHECKED_CAST")
    suspend fun withTimeout(timeMillis: Long, block: Any?): Any? =
        kotlinx.coroutines.withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?)

    /** COROUTINE_SUSPENDED, or the block's result when it did not suspend. */
    @JvmStatic
    fun withTimeout(timeMillis: Long, block: Any?, completion: Continuation<Any?>): Any? =
        (suspend { withTimeout(timeMillis, block) }).startCoroutineUninterceptedOrReturn(completion)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Any?): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun coroutineScope(block: Any?): Any? = kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
