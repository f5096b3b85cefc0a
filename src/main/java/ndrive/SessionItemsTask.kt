package ndrive

import kotlin.coroutines.Continuation

/** MapSessionManager's fetch: the locations its store keeps, from the ItemsRequest's index on. */
class SessionItemsTask(
    private val session: MapSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> SessionFetchResult {

    override suspend fun invoke(request: Any?): SessionFetchResult =
        FetchSuccess(session.sessionPipeline.store.items((request as ItemsRequest).index))
}
