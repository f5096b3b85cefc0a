/*
 * Maps each scan result from the holder's sixth element into a sample through productFromWifi,
 * passing the scan time from the holder's second element, the configured interval and the current
 * wall-clock time. The intent and time arguments are unused.
 */
package ndrive

import android.content.Intent
import android.net.wifi.ScanResult

/**
 * Converts the latest Wi-Fi scan results into samples.
 */
class WifiScanCoroutine(
    val holder: Tuple6<*, *, *, *, *, *>,
    val converter: WifiSampleConverter,
    val interval: Long,
) : suspend (Intent, Long) -> List<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        intent: Intent,
        time: Long,
    ): List<Any?> {
        val results = (holder.sixth as ZeroArgFunction).invoke() as Iterable<ScanResult>
        return results.map { result ->
            val scanTime = (holder.second as WifiScanState).scanTime
            val now = System.currentTimeMillis()
            AbstractModelProvider.productFromWifi(result, scanTime, interval, true, now)
        }
    }
}
