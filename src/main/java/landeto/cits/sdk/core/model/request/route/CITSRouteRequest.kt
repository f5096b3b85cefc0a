package landeto.cits.sdk.core.model.request.route

import ndrive.hV
import ndrive.wF0

/**
 * Each builder takes its type from the constants below, so callers cannot send a mismatched type.
 */
object CITSRouteRequest {
    const val TYPE_SET = "SetRouteRequest"
    const val TYPE_SET_RESPONSE = "SetRouteResponse"

    const val TYPE_CANCEL = "CancelRouteRequest"
    const val TYPE_CANCEL_RESPONSE = "CancelRouteResponse"

    data class CITSSendRouteRequest(
        @wF0("type") val type: String,
        @wF0("routeID") val routeID: String,
        @wF0("route") val route: List<List<Double>>,
    )

    data class CITSCancelRouteRequest(
        @wF0("type") val type: String,
        @wF0("routeID") val routeID: String? = null
    )

    fun citsSetRouteRequest(routeID: String, route: List<List<Double>>): String {
        return hV().g(
            CITSSendRouteRequest(
                type = TYPE_SET,
                routeID = routeID,
                route = route
            )
        )
    }

    /**
     * routeID defaults to null, so a cancel can be sent without naming a route.
     */
    fun citsCancelRouteRequest(routeID: String? = null): String {
        return hV().g(
            CITSCancelRouteRequest(
                type = TYPE_CANCEL,
                routeID = routeID
            )
        )
    }
}
