package ndrive

/** Outcome of a database operation: DbSuccess with its value or DbFailure with a message. */
sealed class DbResult
