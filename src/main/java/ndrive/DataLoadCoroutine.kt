/*
 * Loads through the given cache by running CacheLoadCoroutine under ScopedRunner and returns its
 * result.
 */
package ndrive

class DataLoadCoroutine(
    val cache: SizeLimitedCache,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ScopedRunner.run(CacheLoadCoroutine(cache, null))
    }
}
