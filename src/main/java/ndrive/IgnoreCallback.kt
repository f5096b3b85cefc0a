package ndrive

/** A ReportCallback for callers that only want the returned value. */
object IgnoreCallback : ReportCallback {
    override fun onResult(result: Any?) {
    }
}
