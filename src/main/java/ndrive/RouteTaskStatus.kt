package ndrive

/** What a route task found: a route, or why there is none. */
sealed class RouteTaskStatus

class RouteError(val error: Throwable) : RouteTaskStatus()

class RouteFound(val route: RoutePlan) : RouteTaskStatus()
