package ndrive

import android.location.Location
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Puts the last location of each batch the pipeline's updates bring in its state. */
class KeyForwarderJob(
    private val pipeline: ChannelTest7,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (batch in pipeline.updates) {
            val last = (batch as List<*>).lastOrNull() as Location? ?: continue
            pipeline.location.value = last
        }
    }
}
