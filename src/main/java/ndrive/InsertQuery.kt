package ndrive

/** Inserts the records, each into its own table. */
data class InsertQuery(val records: List<Any>)
