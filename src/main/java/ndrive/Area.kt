package ndrive

/** A stored area: where it lies and how it was fixed, with the time it ended. Entries belong to it by id. */
data class Area(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val label: String?,
    val altitude: Double?,
    val speed: Float?,
    val bearing: Float?,
    val accuracy: Float?,
    val verticalAccuracy: Float?,
    val endTime: Long
) : TrackedRecord {
    override fun key(): Any = id

    companion object {
        @JvmField
        val TYPE = RecordDescriptor("areas")
    }
}
