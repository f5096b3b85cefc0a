package ndrive

/** Told the outcome of a record collection or upload. ResultCallback is another shape. */
interface ReportCallback {
    fun onResult(result: Any?)
}
