/*
 * Registers a connectivity callback that feeds a producer scope and keeps it registered for as
 * long as the scope's channel stays open.
 */
package ndrive

import android.net.ConnectivityManager
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkCallbackRegistrar(
    private val availableHandler: LinkSource,
    private val lostHandler: LinkSource,
    private val systemServices: StoreSync,
    private val request: NetworkRequest
) {
    suspend fun register(producerScope: ProducerScope<Any?>) {
        val callback = ConnectivityCallback(availableHandler, lostHandler, producerScope)

        // If registration fails, the channel is closed with the exception, so awaitClose returns
        // at once and no unregister is attempted.
        val registered = runCatching {
            (systemServices.provider.connectivityManager as ConnectivityManager?)
                ?.registerNetworkCallback(request, callback.networkCallback)
        }.onFailure { producerScope.close(it) }.isSuccess

        // Suspends until the channel closes, then unregisters the callback if registration
        // succeeded.
        producerScope.awaitClose {
            if (registered) {
                (systemServices.provider.connectivityManager as ConnectivityManager?)
                    ?.unregisterNetworkCallback(callback.networkCallback)
            }
        }
    }

}
