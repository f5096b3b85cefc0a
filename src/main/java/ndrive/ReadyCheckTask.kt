package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Whether the session's pipeline knows a location yet. */
class ReadyCheckTask(
    private val session: MapSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = session.sessionPipeline.location.value != null
}
