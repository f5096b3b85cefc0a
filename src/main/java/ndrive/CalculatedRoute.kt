package ndrive

/**
 * A route calculation that ended with routes (the engine's itinerary result): each route's info,
 * the totals, the limits and permit over all routes, what they cross or violate, the turn by turn
 * list and the legal violations.
 */
class CalculatedRoute(
    val routes: List<RouteInfo>,
    val totalDistance: Float?,
    val totalTime: Float?,
    val totalTmcDelayTime: Float?,
    val propaneBottleSizeLimit: Float?,
    val propaneBottleCountLimit: Int?,
    val rvTrailerLengthLimit: Float?,
    val hazmatPermitRequired: Boolean,
    val crosses: Map<String, Any?>,
    val violates: Map<String, Any?>,
    val numAlternatives: Int?,
    val numRoutes: Int?,
    val itineraryName: String?,
    val turnByTurn: List<Any?>,
    val legalViolations: Set<Any?>
) : RouteOutcome, RouteCalculationResult
