package ndrive

/** The scanner's current state (a ScannerState once a scan has started). */
class ScannerSource {
    @Volatile
    @JvmField
    var state: Any? = null
}

/** A started scan: when it started. */
class ScannerState(@JvmField val scanTime: Long)

/** The scan policy in force (a ScanPolicy). */
class ScanPolicyHolder(@Volatile @JvmField var value: Any?)

/** Where ScanResultCollector submits each non-empty batch of parsed records. */
fun interface ScanResultSink {
    fun submit(records: List<ScanRecord>)
}
