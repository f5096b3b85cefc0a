/*
 * Fetches a route for the given state and spec. On success it saves the waypoints and the fetched
 * result, then returns a copy whose last field holds the spec's points passed through the mapper.
 * A failure is reported and returned unchanged.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope

class RouteResultUpdater(
    val repository: RouteRepository,
    val state: LakeType,
    val request: RouteSpec,
    val mapper: (List<*>) -> Set<*>,
    val waypoints: List<*>
) : suspend (CoroutineScope) -> SyncResult {

    override suspend fun invoke(scope: CoroutineScope): SyncResult {
        val routeResult = repository.fetchRoute(state, request)

        return when (routeResult) {
            is SyncFailure -> {
                ErrorReporter.report(routeResult.error)
                routeResult
            }
            is SuccessResult -> {
                val points = request.points
                val mapped = mapper(points)
                val updatedResult = SuccessResult(
                    routeResult.id,
                    routeResult.start,
                    routeResult.end,
                    routeResult.label,
                    routeResult.length,
                    mapped
                )
                // The waypoints are saved before the route, so a throw in saveWaypoints skips
                // saving the route.
                repository.saveWaypoints(waypoints)
                // The fetched result is stored; the caller gets the copy with the mapped points.
                repository.saveRoute(routeResult)
                updatedResult
            }
        }
    }
}
