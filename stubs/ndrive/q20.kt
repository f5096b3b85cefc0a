// Stand-in for kotlinx's job types under the names MapSessionManager uses: n20 is a Job, q20 a
// supervisor job made under a parent job (SupervisorJob(parent)), so cancelling the parent ends it.
package ndrive

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

typealias n20 = Job

typealias q20 = CompletableJob

fun q20(parent: n20): q20 = SupervisorJob(parent)
