package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The pipeline's stop: removes its location updates and cancels the jobs it runs under its dispatcher. */
class PipelineTask(
    private val pipeline: ChannelTest7,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pipeline.client.invoke().removeLocationUpdates(pipeline.callback)
        pipeline.dispatcher.cancel()
        pipeline.dispatcher.join()
    }
}
