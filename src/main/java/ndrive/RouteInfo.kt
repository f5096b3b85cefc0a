package ndrive

/** One route of an itinerary result, as the engine reports it. */
class RouteInfo(
    val routeDistance: Float?,
    val routeTime: Float?,
    val routeTmcDelayTime: Float?,
    val propaneBottleSizeLimit: Float?,
    val propaneBottleCountLimit: Int?,
    val rvTrailerLengthLimit: Float?,
    val hazmatPermitRequired: Boolean,
    val crosses: Map<String, Any?>,
    val violates: Map<String, Any?>,
    val legalViolations: Set<Any?>
)
