/*
 * Delegates parsing to AbstractModelProvider.parseScanResult and returns its record, or its null,
 * as given.
 */
package ndrive

import android.bluetooth.le.ScanResult

/** ScanResultCollector's parser: AbstractModelProvider.parseScanResult, the same seven arguments. */
object ScanResultParser {
    /**
     * Adds no logic of its own: the payload provider is not called here, only passed on.
     */
    suspend fun parse(
        scanResult: ScanResult, productType: Long, lui: Long?, deduplicationFlag: Boolean, eventType: String?,
        payloadProvider: suspend (android.bluetooth.le.ScanRecord?) -> String?, sequenceNum: Long
    ): ScanRecord? = AbstractModelProvider.parseScanResult(
        scanResult, productType, lui, deduplicationFlag, eventType, payloadProvider, sequenceNum
    )
}
