package ndrive

import android.content.Context
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class ScanReceiverManager(
    val context: Context,
    val timeoutMs: Long,
    val onFound: (Any?) -> Any?,
    val onResults: (Any?) -> Any?,
) {
    companion object {
        /**
         * These are shared by all instances and volatile, so writes are seen across threads.
         */
        @JvmField @Volatile var lastScanTime: Long = 0L
        @JvmField @Volatile var cachedScanner: ScanSnapshot? = null
    }

    val scheduler: CoroutineScope = MainScope()

    val callbacks: ConstantSupplier = ConstantSupplier.timestampSource

    val handler: DispatchTask5 = DispatchTask5(this, 21)

    val receiver: TypedBroadcastReceiver = TypedBroadcastReceiver(this, 11)

    init {
        // Built but not registered here.
        IntentFilter().apply {
            addAction("android.bluetooth.device.action.FOUND")
            addAction("android.net.wifi.SCAN_RESULTS")
        }
    }

    suspend fun stopScanning(): Boolean {
        var result = false
        // The result is true only if unregistering succeeded, and the scheduler call runs either
        // way.
        try {
            context.unregisterReceiver(receiver)
            result = true
        } catch (e: IllegalStateException) {
            // receiver was not registered
        } catch (e: IllegalArgumentException) {
            // receiver was not registered
        }
        scheduler.cancel()
        return result
    }

}
