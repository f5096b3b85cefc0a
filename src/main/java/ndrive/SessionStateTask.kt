package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** Hands each new location of the session's pipeline to the session's service. */
class SessionStateTask(
    private val session: MapSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        session.sessionPipeline.location.filterNotNull().collect { session.asyncCounter.send(it) }
    }
}
