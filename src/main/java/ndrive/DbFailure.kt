package ndrive

/** A database operation that failed, with the message to report. */
data class DbFailure(val message: String) : DbResult()
