package ndrive

/** A crash report send that gave no result: a failed request outcome with its error. */
class ReportFailure(error: Throwable) : ErrorResult(error)
