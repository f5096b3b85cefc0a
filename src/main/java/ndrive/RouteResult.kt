package ndrive

/**
 * What a route request ends with (RouteFetcher): a found route (FoundRoute), or a failure
 * (FailureResult, through Outcome).
 */
interface RouteResult
