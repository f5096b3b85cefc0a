// Stand-in for kotlinx's Job.cancelAndJoin under the name the copied account code calls: cancels the
// job and waits until it and its children have finished.
package ndrive

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

object JobUtils {
    suspend fun cancelAndJoin(job: Job) = job.cancelAndJoin()
}
