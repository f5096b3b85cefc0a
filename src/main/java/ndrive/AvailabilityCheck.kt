package ndrive

import android.content.Context
import android.net.ConnectivityManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * RouteFetcher's check before a request: true when the device has no connected network, so
 * nothing is sent. completion is unused: the block is started by its caller.
 */
class AvailabilityCheck(private val context: Context, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected != true
    }
}
