package ndrive

/**
 * A map package download waiting to be reported: what it is, how it went, and the ids of the items
 * it covers (marked as sent once the report is uploaded).
 */
data class PackageRecord(
    val id: Long,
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
    val region: String?,
    val language: String?,
    val vendor: String?,
    val category: String?,
    val itemIds: List<Long>
) : TrackedRecord {
    override fun key(): Any = id

    companion object {
        @JvmField
        val TYPE = RecordDescriptor("packages")
    }
}
