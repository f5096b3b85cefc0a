// Stand-in for two members the copied suspend blocks reach under one obfuscated name: a is kotlinx's
// withTimeout (the block a suspend block on the scope), b the exception a raw outcome carries (null
// for a value), as Result.exceptionOrNull gives it.
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

object E00 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun a(timeMillis: Long, block: Any?): Any? =
        withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun b(outcome: Any?): Throwable? = runCatching { Fz1.w(outcome) }.exceptionOrNull()
}
