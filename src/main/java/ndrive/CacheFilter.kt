/*
 * Collects products in a shared buffer, then, under a mutex, drains whatever the buffer holds and
 * splits the batch by exact url membership in whitelist. Whitelisted products that have a key are
 * checked against the cache and passed one at a time to loader. Every other product goes to a
 * single save call. The cache maps each key to the last positive loader result and the count it
 * was stored with. The return value is the number of positive loads plus the size of the list
 * given to save.
 */
package ndrive

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

class CacheFilter(
    private val whitelist: List<String>,
    private val save: suspend (Any?) -> Any?,
    private val loader: suspend (Any?) -> Any?
) {

    private val cache = LinkedHashMap<String, CachedId>()
    private val mutex = Mutex()
    private val buffer = TaggedDispatcher(arrayListOf())

    suspend fun processBatch(products: List<CachedProduct>): Int {
        buffer.addAllSuspending(products)
        return mutex.withLock {
            val batch = buffer.drainSuspending() as List<CachedProduct>
            // If the drain yields nothing, 0 is returned and save is not called; a non-empty batch
            // always calls save, even with an empty list.
            if (batch.isEmpty()) return 0

            val counter = AtomicInteger()

            val whitelisted = batch.filter { it.url in whitelist }
            val combined = batch.filter { it.url !in whitelist }.toMutableList()

            // Обрабатываем whitelisted отдельно
            for (product in whitelisted) {
                val key = buildKey(product)
                // The key is null when name is null or blank, so such a product is saved like a
                // non-whitelisted one.
                if (key == null) {
                    // Если нет name — просто добавляем в обычную пачку
                    combined.add(product)
                    continue
                }

                // The result is the product unchanged when there is no cache entry or either count
                // is null. With cached count -5, a new count of 3 gives a copy carrying the cached
                // id, while 7 gives null.
                val resolved = resolveCached(product)
                if (resolved == null) continue // не выигрывает — пропускаем

                // loader must return a Long or null, otherwise the cast throws inside the lock.
                val result = loader(resolved) as Long?
                if (result != null && result > 0) {
                    counter.incrementAndGet()
                    // The cache is written only for a result above zero, and it stores the
                    // incoming product's count.
                    cache[key] = CachedId(result, product.count)
                }
            }

            save(combined)
            return counter.addAndGet(combined.size)
        }
    }

    /**
     * resolveCached does no locking of its own; processBatch calls it only while holding the
     * mutex.
     */
    fun resolveCached(y: CachedProduct): CachedProduct? {
        val key = buildKey(y) ?: return y // без кэша — пропускаем сразу

        val cached = cache[key] ?: return y

        val newVal = y.count ?: return y
        val cachedVal = cached.count ?: return y

        return if (abs(newVal) < abs(cachedVal)) {
            y.copy(id = cached.value)
        } else {
            null
        }
    }

    companion object {
        fun buildKey(y: CachedProduct): String? {
            val name = y.name?.takeIf { it.isNotBlank() } ?: return null
            // The key has no separators, so name "N", url "u" and endTime 5 give "Nu5".
            return "$name${y.url}${y.endTime}"
        }
    }
}
