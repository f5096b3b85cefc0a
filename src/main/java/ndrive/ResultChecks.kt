package ndrive

/**
 * Checks on a resumed coroutine's result: a failure (the app's FailureResult or a failed
 * kotlin.Result) carries the exception that ends the caller.
 */
object ResultChecks {
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        if (result is FailureResult) {
            throw result.cause
        }
        ResultUtils.throwOnFailure(result)
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) = throwIfFailure(result)
}
