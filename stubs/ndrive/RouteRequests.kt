// Stand-in for the route service RouteFetcher's requests go to (not here): run, each request answers
// with an ErrorPayload. The service keeps the last route it calculated; it gives no response codes.
package ndrive

import android.content.Context

/** Asks for the routes the service holds (the query is not matched: it holds one). */
class RoutesRequest(context: Context, query: String?) : () -> Any? {
    override fun invoke(): Any? = ErrorPayload(CalculateRouteRequest.last, null)
}

/** Asks for the service's status: the route it holds. */
class RouteStatusRequest : () -> Any? {
    override fun invoke(): Any? = ErrorPayload(CalculateRouteRequest.last, null)
}

/**
 * Asks the service to calculate a route for request: the route found answers with the request's
 * size provider, from the local source, and its waypoints; a request without a provider fails.
 */
class CalculateRouteRequest(private val request: RouteRequest) : () -> Any? {
    override fun invoke(): Any? {
        val size = request.provider ?: throw IllegalArgumentException("no size provider")
        val route = FoundRoute(request, RouteItem(size, LocalSource, request.waypointList.waypoints.withIndex().toList()))
        last = route
        return ErrorPayload(route, null)
    }

    companion object {
        @Volatile
        var last: RouteResult? = null
    }
}
