package ndrive

/** A record kept under an area (by areaId): its name and value, when it ended, and whether it is hidden from reports. Entry is another shape. */
data class AreaEntry(
    val id: Long,
    val areaId: Long,
    val name: String?,
    val value: String?,
    val endTime: Long,
    val hidden: Boolean
) : TrackedRecord {
    override fun key(): Any = id

    companion object {
        @JvmField
        val TYPE = RecordDescriptor("entries")
    }
}
