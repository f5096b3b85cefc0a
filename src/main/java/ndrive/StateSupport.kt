package ndrive

/** AccountSession's failure report: the request gets the failure as its answer. */
object StateSupport {
    fun fail(session: Collector, error: Throwable) = RequestErrorHandler.handle(session, error)
}
