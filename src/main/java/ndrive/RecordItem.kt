package ndrive

/** One record as reported: its group (the record kind), id, resolved name, value and time. */
data class RecordItem(val group: String, val id: Long, val name: String?, val value: String?, val time: Long) : ReportItem {
    override fun groupKey(): String = group
}
