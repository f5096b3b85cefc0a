package ndrive

/** The report items sharing one group key, in record order. */
data class ReportGroup(val key: String, val members: List<ReportItem>)
