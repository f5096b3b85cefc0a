package ndrive

/**
 * Told the outcome of a record collection or upload. ResultCallback is another shape. collectPending's
 * continuation keeps it as an Invoker: invoke hands the value to onResult.
 */
interface ReportCallback : Invoker {
    fun onResult(result: Any?)

    override fun invoke(value: Any?): Any? {
        onResult(value)
        return Unit
    }
}
