/*
 * Starts upload and session-fetch coroutines in the given scope, plus an optional fetch when it is
 * enabled. All of them share settings and session. It then awaits them together and returns their
 * results in order.
 */
package ndrive

import kotlinx.coroutines.awaitAll

class ParallelFetchJob(
    private val settings: CustomSettings,
    private val session: MapSessionManager
) {
    suspend fun run(scope: CoroutineScope2): Any? {
        val jobs = arrayOf(
            CoroutineLauncher.startAsync(scope, UploadCoroutine(null, settings, session)),
            CoroutineLauncher.startAsync(scope, SessionFetchCoroutine(null, settings, session)), // всегда работает
            if (settings.optionalFetchEnabled) {
                CoroutineLauncher.startAsync(scope, OptionalFetchCoroutine(null, settings, session)) // только если включено
            } else null
        )

        // Dropping null leaves 2 or 3 results, and awaitAll fails as soon as any one of the jobs
        // fails.
        return jobs.filterNotNull().awaitAll()
    }
}
