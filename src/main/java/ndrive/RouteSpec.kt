package ndrive

/** A route to fetch (RouteRepository.fetchRoute); RouteResultUpdater maps its points. */
interface RouteSpec {
    val points: List<*>
}
