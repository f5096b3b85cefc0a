package ndrive

/** A request whose handling failed gets the failure as its answer. */
object RequestErrorHandler {
    fun handle(request: DbRequest, error: Throwable) {
        request.callback.invoke(DbFailure(error))
    }
}
