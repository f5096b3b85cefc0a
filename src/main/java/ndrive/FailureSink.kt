package ndrive

/** Where a failure is reported (CrashReporter2 sends it on; ReportSink is the flushing search source). */
interface FailureSink {
    suspend fun report(yg: FailureRecord)
}
