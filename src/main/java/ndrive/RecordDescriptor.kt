package ndrive

/** Names the table a kind of record is stored in; the record queries pick their table by it. */
open class RecordDescriptor(val table: String)
