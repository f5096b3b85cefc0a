package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Keeps the session's location updates (its pipeline's request) asked for while the session runs;
 * a failed request is reported.
 */
class SessionEventsTask(
    private val session: MapSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val locations = session.observeLocation(session.sessionPipeline.request) as Flow<Any?>
        locations.catch { ErrorReporter.report(it) }.collect {}
    }
}
