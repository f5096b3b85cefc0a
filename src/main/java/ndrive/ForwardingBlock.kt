package ndrive

import kotlin.coroutines.Continuation

/**
 * The send block CrashReporter2 hands to CoroutineLauncher.sendReports: forwardingCoroutine, which
 * passes the reports to the reporter's sender. completion is the Java form's continuation, unused.
 */
class ForwardingCoroutine(
    private val crashReporter: CrashReporter2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MediaItemList) -> Unit {
    override suspend fun invoke(reports: MediaItemList) {
        forwardingCoroutine(crashReporter, reports)
    }
}
