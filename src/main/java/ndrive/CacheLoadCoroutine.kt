package ndrive

import kotlin.coroutines.Continuation

/**
 * DataLoadCoroutine's block: loads the values the cache holds, least recently used first.
 */
class CacheLoadCoroutine(
    @JvmField val cache: SizeLimitedCache,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = CacheLoadCoroutine(cache, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as CacheLoadCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        ResultChecks.throwIfFailure(o)
        // Read under the cache's monitor, as its put and get are.
        synchronized(cache) {
            return (cache.store as Map<*, *>).values.map { (it as CacheEntry).value }
        }
    }
}
