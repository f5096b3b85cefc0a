/*
 * Produces cell-info updates into a channel. A listener is created on the main dispatcher and
 * registered with TelephonyManager for cell info, and it stays registered until the channel
 * closes, when DisposeAction runs. A failure to register closes the channel with that error.
 */
package ndrive

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

class PhoneStateCoroutine(
    val source: PhoneStateSource,
) : suspend (ProducerScope<Any?>) -> Unit {

    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val dispatcher = source.mainDispatcher.value as CoroutineDispatcher
        // Created on the main dispatcher because a PhoneStateListener delivers callbacks on the
        // looper of the thread that constructs it.
        val callback: CellInfoListener = withContext(dispatcher, CreateCellInfoListener(scope, null))
        val registration = runCatching {
            val telephonyManager = source.services.telephonyManager as TelephonyManager?
            telephonyManager?.listen(callback, PhoneStateListener.LISTEN_CELL_INFO)
            Unit
        }
        val e = registration.exceptionOrNull()
        if (e != null) {
            scope.close(e)
        }
        // Suspends until the channel closes, then runs DisposeAction with the listener.
        scope.awaitClose(DisposeAction(source, 13, callback))
    }
}
