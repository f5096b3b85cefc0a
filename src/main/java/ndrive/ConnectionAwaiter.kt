package ndrive

import kotlinx.coroutines.delay

/**
 * Waits until a service connection has its service (set when the binder is attached) and gives
 * it; callers bound the wait with a timeout. Kind 0 is the only one the code builds.
 */
class ConnectionAwaiter(private val connection: RemoteServiceConnection, @JvmField val kind: Int) {
    suspend fun await(): RemoteService {
        while (true) {
            connection.remoteService?.let { return it }
            delay(10L)
        }
    }
}
