/*
 * Parses a batch of Bluetooth LE scan results and hands every record that parses to a sink in one
 * call. Each parse holds the shared mutex while it reads the scanner state's scan time and the
 * current policy. Other code that locks the same mutex cannot interleave with a parse.
 */
package ndrive

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Parses the given scan results one at a time under [mutex] and forwards
 * the non-empty batch of parsed records to [resultSink].
 */
internal class ScanResultCollector(
    private val scannerSource: ScannerSource,
    private val scanResults: List<ScanResult>,
    private val resultSink: ScanResultSink,
    private val mutex: Mutex,
    private val scanConfig: ScanPolicyHolder,
    private val timeout: Long
) {

    suspend fun run() {
        val startedAt = System.currentTimeMillis()
        val results = ArrayList<ScanRecord>()
        for (scanResult in scanResults) {
            val record = mutex.withLock {
                // The cast throws ClassCastException if the state is not a ScannerState; withLock
                // still releases the mutex.
                val scanTime = (scannerSource.state as ScannerState).scanTime
                // now is read separately for each result, inside the lock.
                val now = System.currentTimeMillis()
                ScanResultParser.parse(
                    scanResult,
                    scanTime,
                    timeout,
                    true,
                    "allow_country_crossing",
                    ScanContext(scanConfig.value as ScanPolicy, null),
                    now
                )
            }
            // Results the parser rejects as null are dropped; the rest keep the order of
            // scanResults.
            if (record != null) {
                results.add(record)
            }
        }
        // Nothing is submitted when no result parsed, including when the input list is empty.
        if (results.isNotEmpty()) {
            resultSink.submit(results)
        }
    }
}
