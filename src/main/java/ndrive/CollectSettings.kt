package ndrive

/**
 * How records are collected and uploaded: rows per batch, the record names wanted (comma separated, empty
 * for all), how long and how often a collection may run, and the time range it covers.
 */
class CollectSettings(
    val batchSize: Int,
    val namesCsv: String,
    val timeoutMillis: Long,
    val retryLimit: Int,
    val rangeStart: Long,
    val rangeEnd: Long
)
