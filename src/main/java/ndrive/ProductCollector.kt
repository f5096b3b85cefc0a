package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands one stored record to the repository's waiting work (LambdaDispatcher kind 12 launches it on
 * the repository's scope, as ListCollector does with a list).
 */
class ProductCollector(
    val repository: WorkSpecDao,
    val record: ProductRecord,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.processItems(listOf(record))
    }
}
