package ndrive

/** One converted record of a report; items with the same groupKey are sent together in a ReportGroup. */
interface ReportItem {
    fun groupKey(): String
}
