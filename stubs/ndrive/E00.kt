// Stand-in for two members the copied suspend blocks reach under one obfuscated name: a is kotlinx's
// withTimeout (the block a suspend block on the scope), called from a suspend function or, by a
// hand-written state machine, with its own continuation; b the exception a raw outcome carries (null
// for a value), as Result.exceptionOrNull gives it.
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

    @JvmStatic
    fun b(outcome: Any?): Throwable? = runCatching { Fz1.w(outcome) }.exceptionOrNull()
}
