package ndrive

/** The address resolved for an area: its title line, the details under it, and when it was resolved. */
class AddressRecord(
    id: Long,
    name: String?,
    val title: String?,
    val details: String?,
    val timestamp: Long,
    endTime: Long
) : ProductRecord(id, 0L, null, name, null, null, null, endTime, 0L, false, null, false, null), TrackedRecord {
    override fun key(): Any = id

    companion object {
        @JvmField
        val TYPE = AddressRecordType
    }
}
