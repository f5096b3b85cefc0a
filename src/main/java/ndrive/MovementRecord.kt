package ndrive

/** A movement recorded for an area: its name and when it ended. */
class MovementRecord(
    id: Long,
    name: String?,
    endTime: Long
) : ProductRecord(id, 0L, null, name, null, null, null, endTime, 0L, false, null, false, null), TrackedRecord {
    override fun key(): Any = id

    companion object {
        @JvmField
        val TYPE = TimedRecordType
    }
}
