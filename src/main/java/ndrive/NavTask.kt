package ndrive

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * A task of the route process: plans a route through its points, reporting progress (0, then 100).
 * By default the points are the session's last ones: nothing planned yet gives a result without
 * status; fewer than two points a route error.
 */
abstract class NavTask {
    open fun dispatcher(): CoroutineContext = Dispatchers.Default

    protected open fun points(): List<Pair<Double, Double>>? = NavSession.points

    suspend fun execute(progress: suspend (TaskUpdate) -> Unit): TaskOutcome {
        progress(TaskUpdate(0))
        val outcome = try {
            val points = points()
            val now = System.currentTimeMillis()
            TaskSuccess(
                when {
                    points == null -> RouteTaskResult(null, RouteCode.NOTHING_PLANNED, now)
                    points.size < 2 -> RouteTaskResult(
                        RouteError(IllegalArgumentException("a route needs at least two points")),
                        RouteCode.NO_ROUTE,
                        now
                    )
                    else -> RouteTaskResult(RouteFound(NavSession.plan(points)), RouteCode.OK, now)
                }
            )
        } catch (e: Exception) {
            TaskFailure(e)
        }
        progress(TaskUpdate(100))
        return outcome
    }
}
