package ndrive

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * initSdkCoroutine's step in the karta process, which has no route finder to bind: the
 * coordinator's fallback action runs there with the context.
 */
class FetchListAction(
    private val coordinator: NavProcessCoordinator,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (KartaProcess) -> Unit {

    override suspend fun invoke(process: KartaProcess) = coordinator.fallbackAction(context)
}
