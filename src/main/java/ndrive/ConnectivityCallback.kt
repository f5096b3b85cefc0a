package ndrive

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/**
 * The network callback NetworkCallbackRegistrar registers: a network that becomes available or is
 * lost is sent to the producer as its handler's value.
 */
class ConnectivityCallback(
    private val availableHandler: LinkSource,
    private val lostHandler: LinkSource,
    private val producerScope: ProducerScope<Any?>,
) {
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            producerScope.trySend(availableHandler.valueFor(network))
        }

        override fun onLost(network: Network) {
            producerScope.trySend(lostHandler.valueFor(network))
        }
    }
}
