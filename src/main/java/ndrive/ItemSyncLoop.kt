package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ItemSyncLoop(
    val repository: MapDataRepository,
    val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Polls for items for as long as the scope is active.
        while (scope.isActive) {
            val items = SuspendBlockCalls.coroutineScope(FetchItemsTask(repository, query, null)) as List<*>
            MapDataRepository.storeItems(items)
            // Waits 256097 ms, about 4.3 minutes, between fetches. Cancellation during the wait
            // ends the loop.
            delay(256097L)
        }
    }
}
