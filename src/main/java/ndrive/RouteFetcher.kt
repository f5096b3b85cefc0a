/*
 * Fetches and calculates routes through request calls, each run through withTimeout, and turns
 * every FetchResult into a response code and a route result. Both public fetches return early when
 * the blocking availability check on the IO dispatcher returns true. Otherwise they run under one
 * shared mutex, so only one fetch sequence proceeds at a time. fetchRoutes passes its fetched
 * route to deliverResult, which either reuses that route or requests a fresh calculation, and
 * reports the code through the callback.
 */
package ndrive

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

object RouteFetcher {

    @JvmField
    val scope: Mutex = Mutex()

    /**
     * EmptyResult yields null, which callers turn into NoResponseCode.
     */
    @JvmStatic
    fun successValue(m: FetchResult): ResponseCode? =
        when (m) {
            is EmptyResult -> null
            is StateHolder2 -> (m.value as ErrorPayload).code
        }

    /**
     * Never null for EmptyResult, whose error is wrapped in a FailureResult.
     */
    @JvmStatic
    fun failureValue(m: FetchResult): RouteResult? =
        when (m) {
            is EmptyResult -> FailureResult(m.error)
            is StateHolder2 -> (m.value as ErrorPayload).result
        }

    suspend fun prefetchRoutes(context: Context): ResponseCode {
        if (runBlocking(Dispatchers.IO, AvailabilityCheck(context, null)) as Boolean) {
            return NoResponseCode
        }
        return scope.withLock {
            RequestDispatcher.send(RoutesRequest(context, null))
            val result = withTimeout(
                75344L,
                ExecuteRequest(RouteStatusRequest(), StatusResponseHandler(2, null), null)
            ) as FetchResult
            successValue(result) ?: NoResponseCode
        }
    }

    suspend fun fetchRoutes(
        context: Context,
        provider: SizeProvider,
        waypoints: ArrayList<Waypoint>,
        query: String?,
        onResult: SwitchFunction
    ): RouteResult {
        if (runBlocking(Dispatchers.IO, AvailabilityCheck(context, null)) as Boolean) {
            return FailureResult(IllegalStateException())
        }
        // DefaultIntProvider.INSTANCE is refused before the lock is taken.
        if (provider == DefaultIntProvider.INSTANCE) {
            return FailureResult(IllegalArgumentException(provider.toString()))
        }
        return scope.withLock {
            val result = withTimeout(
                74705L,
                ExecuteRequest(RoutesRequest(context, query), RoutesResponseHandler(2, null), null)
            ) as FetchResult
            val code = successValue(result) ?: NoResponseCode
            val route = failureValue(result)
            deliverResult(route, code, provider, waypoints) { onResult.invoke(it) }
        }
    }

    suspend fun deliverResult(
        f: RouteResult?,
        bg: ResponseCode,
        ad: SizeProvider?,
        list: List<Waypoint>?,
        a: (ResponseCode) -> Unit
    ): RouteResult {
        if (f is FailureResult) {
            a(NoResponseCode)
            return f
        }
        // Reuse the route when it was built for the same provider and waypoints.
        if (f != null && list != null && ad != null && f is FoundRoute) {
            val request = f.request
            val known = request.waypointList.waypoints
            // The size and containsAll checks alone would accept known [A, B] against list [A, A],
            // so the built waypoint lists are compared next. A build that throws counts as no
            // match.
            if (known.size == list.size && list.isNotEmpty() && request.provider == ad && known.containsAll(list)) {
                val current = request.waypointList
                if (current == runCatching { toWaypointList(list) }.getOrNull()) {
                    a(bg)
                    return f
                }
            }
        }
        // Past the reuse check, list must be non-null, or !! throws.
        val waypointList = toWaypointList(list!!)
        val points = list.map { RoutePoint(it.position) }.toTypedArray()
        val currentTimeMillis = System.currentTimeMillis()
        val request = RouteRequest(0L, points, currentTimeMillis, waypointList, ad, "", "")
        val call = CalculateRouteRequest(request)
        val handler = CalculateResponseHandler(2, null)
        val result = withTimeout(75849L, ExecuteRequest(call, handler, null)) as FetchResult
        val code = successValue(result) ?: NoResponseCode
        var route = failureValue(result)
        // The callback gets the code even when the route is null and is replaced below.
        a(code)
        if (route == null) {
            route = FailureResult(NullPointerException())
        }
        return route
    }
}
