package ndrive

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * initSdkCoroutine's step in the main process, once the route finder is bound: the token is
 * resolved (fetched, or taken from the cache) and sent on to the route finder.
 */
class ResolveContinuation(
    private val coordinator: NavProcessCoordinator,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (RemoteServiceConnection) -> Unit {

    override suspend fun invoke(connection: RemoteServiceConnection) = coordinator.fetchAndSend(connection, context)
}
