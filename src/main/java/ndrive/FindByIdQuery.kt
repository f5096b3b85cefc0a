package ndrive

/** The record of one table with the given id. */
data class FindByIdQuery(val descriptor: RecordDescriptor, val id: Long)
