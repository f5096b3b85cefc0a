package ndrive

import java.util.concurrent.atomic.AtomicBoolean

/** Runs a block once per flag: the caller that sets the flag runs it; any later one gets null. */
object FlagGuard {
    @Suppress("UNCHECKED_CAST")
    suspend fun runGuarded(flag: AtomicBoolean, block: Any?): Any? =
        if (flag.compareAndSet(false, true)) (block as suspend () -> Any?)() else null
}

/** FlagGuard under the name OnceRunCoroutine calls. */
object OnceRunner {
    suspend fun runOnce(flag: AtomicBoolean, block: Any?): Any? = FlagGuard.runGuarded(flag, block)
}
