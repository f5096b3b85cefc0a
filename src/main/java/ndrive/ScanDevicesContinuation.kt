package ndrive

import android.bluetooth.BluetoothManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * ConfigLoader's producer: sends each Bluetooth device paired with the phone into [channel], within
 * [timeoutMillis], then closes the channel (with the failure, if the scan fails) so the collector
 * ends. [listener] is the holder its caller hands in. The compiled block's completion is not kept:
 * a launched block gets its own.
 */
class ScanDevicesContinuation(
    @JvmField val config: AdsBuilder,
    @JvmField val listener: CoroutineScopeHolder,
    @JvmField val timeoutMillis: Long,
    @JvmField val channel: SendChannel<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withTimeoutOrNull(timeoutMillis) {
                val manager = config.context?.getSystemService(BluetoothManager::class.java)
                for (device in manager?.adapter?.bondedDevices.orEmpty()) {
                    channel.send(device)
                }
            }
            channel.close()
        } catch (e: Throwable) {
            // The collector gets the failure from the closed channel.
            channel.close(e)
        }
    }
}
