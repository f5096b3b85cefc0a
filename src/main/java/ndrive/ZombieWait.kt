package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits on a connection; the kind picks what for.
 * 0: until the RemoteServiceConnection has its binder (checked every 10 ms), which it returns.
 */
class ZombieWait(private val target: Any, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val connection = target as RemoteServiceConnection
            while (connection.remoteService == null) {
                delay(10L)
            }
            connection.remoteService
        }
        else -> throw IllegalStateException("kind $kind")
    }
}
