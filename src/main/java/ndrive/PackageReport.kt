package ndrive

/** One package download as uploaded, with the session id it was recorded in. */
class PackageReport(
    val name: String,
    val version: String,
    val kind: String,
    val status: String,
    val source: String,
    val size: Long,
    val startTime: Long,
    val endTime: Long,
    val checksum: String?,
    val completed: Boolean,
    val failed: Boolean,
    val sessionId: String,
    val region: String?,
    val language: String?,
    val vendor: String?,
    val category: String?
)
