package ndrive

/** Turns an area entry into a report item; omitDetails leaves its value out. */
object EntryConverter {
    fun convert(entry: AreaEntry, resolver: TextResolver, omitDetails: Boolean): ReportItem =
        RecordItem("entries", entry.id, resolver.resolve(entry.name), if (omitDetails) null else entry.value, entry.endTime)
}
