package ndrive

/** Lists the records of one table, one page at a time. */
data class ListQuery(val descriptor: RecordDescriptor, val page: PageSpec)
