package ndrive

import kotlin.coroutines.Continuation

/**
 * The payload a scan result's record carries under the policy: its manufacturer data for the
 * policy's company id, as hex; null when the record or the data is missing.
 */
class ScanContext(
    @JvmField val policy: ScanPolicy,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (android.bluetooth.le.ScanRecord?) -> String? {
    override suspend fun invoke(record: android.bluetooth.le.ScanRecord?): String? =
        record?.getManufacturerSpecificData(policy.manufacturerId)?.joinToString("") { "%02x".format(it) }
}

/** Which part of a scan record ScanContext reads: the manufacturer data of this company id. */
class ScanPolicy(@JvmField val manufacturerId: Int)
