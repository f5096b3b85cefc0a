package ndrive

/** A note recorded for an area: its name and when it ended. */
class NoteRecord(
    id: Long,
    name: String?,
    endTime: Long
) : ProductRecord(id, 0L, null, name, null, null, null, endTime, 0L, false, null, false, null), TrackedRecord {
    override fun key(): Any = id

    companion object {
        @JvmField
        val TYPE = PlainRecordType
    }
}
