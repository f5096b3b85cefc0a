package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched update of one batch of fixes (MapSyncCoroutine): the controller takes it. */
class MapBatchUpdateTask(
    private val controller: MapSyncController,
    private val batch: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = controller.update(batch)
}
