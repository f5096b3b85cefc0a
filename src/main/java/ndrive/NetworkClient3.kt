/*
 * Supplies locations in several ways. fetch runs FetchCoroutine under a timeout scaled from remote
 * config, and awaitLocation waits on the ready gate before asking the location payload.
 * findRecentLocation picks the newest cached item that is accurate and close enough in time, and
 * handleRequest runs a timed request and hands the LocationLoad to the request's callback. The
 * lateinit fields must be assigned before they are read, or access throws
 * UninitializedPropertyAccessException.
 */
package ndrive

import android.content.Context
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.withTimeoutOrNull

class NetworkClient3(
    context: Context,
    val webService: ApiService2,
    val cacheDataSource: Repository,
    val remoteConfig: InitialSettings,
) : LocationSource {

    val scope = ReadyGates.create()

    val locationProvider = LocationPayload(context, remoteConfig, KotlinTransform(this, null))

    /** Where ClosestEntryFinder reads location batches for request; unset until set. */
    lateinit var dataSource: EntrySource
    lateinit var request: EntryRequest
    /** ConfigLoadCoroutine2's settings; unset until set. */
    lateinit var settings: ConfigLoadSettings

    suspend fun findNearestByTime(targetTime: Long) = findRecentLocation(targetTime)

    override suspend fun fetch(
        forceRefresh: Boolean,
        callback: Transformer,
    ): LocationLoad {
        // The configured timeout is scaled by 3.822 and truncated, so 1000 becomes 3822.
        val timeout = (remoteConfig.timeout * 3.822).toLong()
        // On timeout, withTimeoutOrNull yields null, which becomes a LoadFailure wrapping
        // TimeoutException instead of a thrown exception.
        return withTimeoutOrNull(timeout, FetchCoroutine(this, forceRefresh, callback, null))
            ?: LoadFailure(TimeoutException())
    }

    override suspend fun awaitLocation(): Any? {
        // Suspends until the gate opens, so requests made earlier wait here.
        scope.await()
        return locationProvider.requestLocation()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun findRecentLocation(
        targetTime: Long,
    ): ItemData? {
        val items = cacheDataSource.getRecent(69) as List<ItemData>
        return items
            .filter { item ->
                val accuracy = item.accuracy
                // Keeps items whose accuracy is non-null and in [0, 107) and whose timestamp lies
                // within maxAgeMillis of targetTime on either side; with targetTime 10000 and
                // maxAgeMillis 500, 9600 and 10400 pass but 10500 does not. The latest passing
                // timestamp wins, and no match gives null.
                accuracy != null && accuracy >= 0f && accuracy < 107f &&
                    Math.abs(targetTime - item.timestamp) < remoteConfig.maxAgeMillis
            }
            .maxByOrNull { item -> item.timestamp }
    }

    suspend fun handleRequest(
        request: ResultRequest,
    ) {
        val params = RequestParams(request.target, RequestMode.STANDARD)
        // Bounds the request to 64616 ms; the result is cast to LocationLoad, so any other type
        // throws ClassCastException.
        val result = CoroutineUtils.runWithTimeout(
            64616L,
            TimedLocationRequest(params, RequestCoroutine(this, null), null),
        ) as LocationLoad
        request.onResult(result)
    }

    companion object {
        @JvmField
        val adapter = StubServiceAdapter(11)
    }
}
