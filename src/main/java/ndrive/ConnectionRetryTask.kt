/*
 * Reports the stored error through onFailure, and on a ContextHolder3 event either fails once the
 * policy's attempt limit is reached or waits, counts the attempt and queues a new RetryStep; a
 * ResultEvent gets the stored error.
 */
package ndrive

import android.content.Context
import kotlinx.coroutines.delay

internal class ConnectionRetryTask(
    val context: Context,
    val settings: PlaceSelectionState,
    repository: WorkSpecDao,
    val error: Throwable,
    val onFailure: Invoker?
) : AbstractProcessor(repository) {

    override suspend fun execute(h: AppInitializer) {
        onFailure?.invoke(ErrorState(error))
    }

    override suspend fun handle(h: AppInitializer, event: StartFlowEvent) {
        super.handle(h, event)
        when (event) {
            is ContextHolder3 -> {
                if (h.initCount >= settings.retryPolicy.maxAttempts) {
                    // The count lives on the initializer, so zeroing it lets a later sequence
                    // start afresh.
                    h.initCount = 0
                    event.callback.invoke(ErrorState(RuntimeException()))
                } else {
                    h.initCount++
                    delay(3317L)
                    h.processor().process(RetryStep(context, settings, repository, event.callback, 0))
                }
            }
            is ResultEvent -> {
                event.callback.invoke(ErrorState(error))
            }
        }
        return
    }
}
