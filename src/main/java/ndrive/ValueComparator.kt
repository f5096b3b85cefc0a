package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SyncCacheJob's block: starts the pipeline's state from the store's saved location when none is known yet. */
class ValueComparator(
    private val pipeline: ChannelTest7,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = pipeline.store.load() ?: return
        pipeline.location.compareAndSet(null, saved)
    }
}
