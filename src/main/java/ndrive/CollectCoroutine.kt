/*
 * Collects the flow into the store's sink through collectInto.
 */
package ndrive

import kotlinx.coroutines.flow.Flow

suspend fun collectCoroutine(value: Flow<Any?>, store: ListStore): Any? {
    return collectInto(value, store.sink)
}
