package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MapSessionManager's start: starts the session's jobs, then registers its location updates as
 * MapBroadcastReceiver broadcasts, with the settings' count as the intent's request code.
 */
class CustomDecoder2(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val settings: CustomSettings,
    private val session: MapSessionManager
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        session.initialize()
        return session.registerPendingBroadcast(settings.count, null)
    }
}
