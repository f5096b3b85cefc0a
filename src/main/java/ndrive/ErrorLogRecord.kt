package ndrive

/**
 * A named error (e.g. "boot_error") logged for an area in the error_records table, and when it ended.
 * ErrorRecord is another shape: an exception snapshot with its frames.
 */
class ErrorLogRecord(
    id: Long,
    name: String,
    endTime: Long
) : ProductRecord(id, 0L, null, name, null, null, null, endTime, 0L, false, null, false, null), TrackedRecord {
    override fun key(): Any = name()

    companion object {
        @JvmField
        val TYPE = ErrorRecordType
    }
}
