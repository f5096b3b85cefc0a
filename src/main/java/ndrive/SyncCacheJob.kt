/*
 * Runs ValueComparator on the pipeline in a child coroutineScope, suspending until it and its
 * children finish.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SyncCacheJob(private val pipeline: ChannelTest7) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(ValueComparator(pipeline, null))
    }
}
