package ndrive

import android.content.Intent
import android.net.wifi.ScanResult

/**
 * Converts the latest Wi-Fi scan results into samples.
 */
class WifiScanCoroutine(
    val holder: Holder,
    val converter: WifiSampleConverter,
    val interval: Long,
) : suspend (Intent, Long) -> List<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        intent: Intent,
        time: Long,
    ): List<Any?> {
        val results = (holder.sixth as ScanResultsLoader).invoke() as Iterable<ScanResult>
        return results.map { result ->
            val scanTime = (holder.second as WifiScanState).scanTime
            // Taken per result; samples in one batch can differ by a few milliseconds.
            val now = System.currentTimeMillis()
            WifiSamples.create(result, scanTime, interval, true, now)
        }
    }
}
