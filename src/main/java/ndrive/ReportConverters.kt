/*
 * Each converter builds a RecordItem from one record: a fixed group string such as movements or
 * status, the record's id, its name passed through the resolver, an optional value and a time.
 * Only status, address and level items carry a value.
 */
package ndrive

/** Turn stored records into report items, names resolved through the resolver. */
object ReportConverters {
    fun convertMovement(record: MovementRecord, resolver: TextResolver): ReportItem =
        RecordItem("movements", record.id, resolver.resolve(record.name()), null, record.end())

    /**
     * Status items take their time from endTime, not end().
     */
    fun convertStatus(record: StatusEvent, resolver: TextResolver): ReportItem =
        RecordItem("status", record.id, resolver.resolve(record.name()), record.value, record.endTime)

    fun convertSignal(record: SignalRecord, resolver: TextResolver): ReportItem =
        RecordItem("signals", record.id, resolver.resolve(record.name()), null, record.end())

    fun convertError(record: ErrorLogRecord, resolver: TextResolver): ReportItem =
        RecordItem("errors", record.id, resolver.resolve(record.name()), null, record.end())

    fun convertUsage(record: UsageRecord, resolver: TextResolver): ReportItem =
        RecordItem("usage", record.id, resolver.resolve(record.name()), null, record.end())

    /** The address title, with the details under it unless omitDetails. */
    fun convertAddress(record: AddressRecord, resolver: TextResolver, omitDetails: Boolean): ReportItem {
        // Title "Home" with details "Main St" gives "Home\nMain St"; with omitDetails set, or
        // details null, only "Home" is kept.
        val value = if (omitDetails || record.details == null) record.title else "${record.title}\n${record.details}"
        // Address items take their time from timestamp, not end().
        return RecordItem("addresses", record.id, resolver.resolve(record.name()), value, record.timestamp)
    }

    fun convertLevel(record: LevelRecord, resolver: TextResolver): ReportItem =
        RecordItem("levels", record.id, resolver.resolve(record.name()), record.level.toString(), record.end())

    fun convertNote(record: NoteRecord, resolver: TextResolver): ReportItem =
        RecordItem("notes", record.id, resolver.resolve(record.name()), null, record.end())
}
