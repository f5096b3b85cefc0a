package ndrive

/** Sends a batch of crash rows (CrashReporter2's sender). */
interface ReportSendFunction {
    suspend operator fun invoke(reports: MediaItemList)
}
