package ndrive

/** What a route task found: a route, or why there is none. */
sealed class RouteStatus

class RouteError(val error: Throwable) : RouteStatus()

class RouteFound(val route: RoutePlan) : RouteStatus()
