package ndrive

import kotlinx.coroutines.CoroutineScope

/**
 * Runs ValueComparator for the pipeline; the scope argument is not used.
 */
class SyncCacheJob(private val pipeline: ChannelTest7) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Oy.p(ValueComparator(pipeline, null))
    }
}
