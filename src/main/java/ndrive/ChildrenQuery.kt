package ndrive

/** The records of one table under any of the parent ids, at most limit of them. */
data class ChildrenQuery(val descriptor: RecordDescriptor, val parentIds: List<Long>, val limit: Int)
