package ndrive

import kotlinx.coroutines.delay

/** Waits until the start flow has set the application context (AppContextHolder). */
object ContextAwaiter {
    /** Checks every [pollMillis] ms; the context is set once, early in the start flow. */
    suspend fun await(pollMillis: Long, source: ContextSource): Any {
        while (true) {
            when (source) {
                ContextSource.APPLICATION -> AppContextHolder.context?.let { return it }
            }
            delay(pollMillis)
        }
    }
}
