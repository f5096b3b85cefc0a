package ndrive

/** A database operation that completed; value may be null (e.g. no row found). */
data class DbSuccess(val value: Any?) : DbResult()
