package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a suspend block with a scope receiver in a scope of its own, which ends when its children do. */
object ScopedRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Function2<Any?, Any?, Any?>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** The same for any block of that shape (TimedDelay's probe loop, called as LogConfig.runScoped). */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(block: Any?): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
