package ndrive

/** The level recorded for an area (levelOf reads the latest one). */
class LevelRecord(
    id: Long,
    name: String?,
    val level: Int,
    endTime: Long
) : ProductRecord(id, 0L, null, name, null, null, null, endTime, 0L, false, null, false, null), TrackedRecord {
    override fun key(): Any = id

    companion object {
        @JvmField
        val TYPE = LevelRecordType
    }
}
