package ndrive

import kotlin.coroutines.Continuation

/** Asks the session's fused client for location updates as broadcasts of the request's intent. */
class RegisterUpdatesTask(
    private val session: MapSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> SessionFetchResult {

    override suspend fun invoke(request: Any?): SessionFetchResult {
        val pending = request as PendingUpdateRequest
        val pipeline = session.sessionPipeline
        pipeline.client.invoke().requestLocationUpdates(pending.request ?: pipeline.request, pending.intent).await()
        return FetchSuccess(pending.intent)
    }
}
