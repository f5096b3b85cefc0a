package ndrive

import kotlinx.coroutines.sync.withLock

/** Records value under key in the store's pending map, with the store's Mutex held. */
@Suppress("UNCHECKED_CAST")
suspend fun KeyedStore.put(key: Any?, value: Any?) {
    mutex.withLock { (target as MutableMap<Any?, Any?>)[key] = value }
}

/** Takes every pending entry out of the store (process), as AccountManager2's batches by key. */
@Suppress("UNCHECKED_CAST")
suspend fun KeyedStore.load(): Map<Long, List<Any>> = process() as Map<Long, List<Any>>
