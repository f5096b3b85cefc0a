package ndrive

/** A database operation that failed, with the message to report. */
data class DbFailure(val message: String) : DbResult() {
    /** A failure caused by the error (e.g. an operation the table doesn't support). */
    constructor(error: Throwable) : this(error.toString())
}
