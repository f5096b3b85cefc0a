package ndrive

/** A scan result parsed into the model's row (ScanResultParser gives one per result with a device). */
typealias ScanRecord = ProductRecord
