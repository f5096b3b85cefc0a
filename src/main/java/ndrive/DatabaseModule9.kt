package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** Keeps each new location of the pipeline's state in its store. */
class DatabaseModule9(
    private val pipeline: ChannelTest7,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pipeline.location.filterNotNull().collect { pipeline.store.save(it) }
    }
}
