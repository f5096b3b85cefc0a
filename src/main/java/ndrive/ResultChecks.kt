package ndrive

/**
 * Checks on a resumed coroutine's result: a failure carries the exception that ends the caller.
 */
object ResultChecks {
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        if (result is FailureResult) {
            throw result.cause
        }
    }
}
