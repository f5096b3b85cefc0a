package ndrive

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the client of the map data records server (the server is not available to this build, and no
 * address for it is set): each request is answered as a failure, timed like a real one. The job is what
 * syncAll cancels; settings are the collection settings MapDataRepository reads.
 */
class RouteRepository(val scope: CoroutineScope) {
    val job: Job = SupervisorJob(scope.coroutineContext[Job])

    val settings = CollectSettings(50, "", 30_000L, 3, 0L, Long.MAX_VALUE)

    /** The repository's events (ChannelSender passes them on here). */
    val events = MutableSharedFlow<RepositoryEvent>()

    /** Waypoints and routes RouteResultUpdater saved, newest last. */
    val savedWaypoints = ArrayList<Any?>()
    val savedRoutes = ArrayList<SyncResult>()

    /** Fetches the route of request: with no server, a failure. */
    fun fetchRoute(state: LakeType, request: RouteSpec): SyncResult =
        SyncFailure(IOException("no records server for the route of ${request.points.size} points (lake type ${state.code})"))

    fun saveWaypoints(waypoints: List<*>) {
        savedWaypoints.addAll(waypoints)
    }

    fun saveRoute(route: SyncResult) {
        savedRoutes.add(route)
    }

    fun execute(call: ApiCall): ApiOutcome {
        val started = System.currentTimeMillis()
        val error = IOException("no records server for ${call.request.javaClass.simpleName}")
        return ApiFailure(error, started, System.currentTimeMillis(), null)
    }
}
