package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands the given items to the repository. */
suspend fun loadCoroutine(repository: WorkSpecDao, items: List<Any?>) { repository.processItems(items) }

/** loadCoroutine as the block ListCollector launches on the repository's scope. */
class LoadCoroutine(
    val repository: WorkSpecDao,
    val items: List<Any?>,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadCoroutine(repository, items)
    }
}
