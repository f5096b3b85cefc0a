/*
 * Builds the JSON strings for set-route and cancel-route messages with Gson and tags each with its
 * matching type constant. The response type names are declared next to them.
 */
package landeto.cits.sdk.core.model.request.route

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

object CITSRouteRequest {
    const val TYPE_SET = "SetRouteRequest"
    const val TYPE_SET_RESPONSE = "SetRouteResponse"

    const val TYPE_CANCEL = "CancelRouteRequest"
    const val TYPE_CANCEL_RESPONSE = "CancelRouteResponse"

    data class CITSSendRouteRequest(
        @SerializedName("type") val type: String,
        @SerializedName("routeID") val routeID: String,
        @SerializedName("route") val route: List<List<Double>>,
    )

    data class CITSCancelRouteRequest(
        @SerializedName("type") val type: String,
        @SerializedName("routeID") val routeID: String? = null
    )

    /**
     * A new Gson instance is created on each call, and the route becomes nested JSON arrays of
     * numbers.
     */
    fun citsSetRouteRequest(routeID: String, route: List<List<Double>>): String {
        return Gson().toJson(
            CITSSendRouteRequest(
                type = TYPE_SET,
                routeID = routeID,
                route = route
            )
        )
    }

    /**
     * Gson leaves out null fields by default, so with no routeID the output is
     * {"type":"CancelRouteRequest"}.
     */
    fun citsCancelRouteRequest(routeID: String? = null): String {
        return Gson().toJson(
            CITSCancelRouteRequest(
                type = TYPE_CANCEL,
                routeID = routeID
            )
        )
    }
}
