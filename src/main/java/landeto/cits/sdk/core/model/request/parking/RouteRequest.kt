/*
 * Builds the request as a JSON string. Origin and destination become nested latitude/longitude
 * objects, while via and route go in as ready-made strings.
 */
package landeto.cits.sdk.core.model.request.parking

import android.location.Location
import org.json.JSONObject

/** Asks the server for a route between two locations. */
object RouteRequest {
    const val TYPE = "RouteRequest"

    @JvmStatic
    fun generateRouteRequestStr(
        origin: Location,
        destination: Location,
        via: String,
        turnByTurnCommands: Boolean,
        trafficMessages: Boolean,
        trafficColor: Boolean,
        route: String,
    ): String = JSONObject()
        .put("type", TYPE)
        .put("origin", point(origin))
        .put("destination", point(destination))
        .put("via", via)
        .put("turnByTurnCommands", turnByTurnCommands)
        .put("trafficMessages", trafficMessages)
        .put("trafficColor", trafficColor)
        .put("route", route)
        .toString()

    /**
     * Keeps only the coordinates; other Location data, such as speed or bearing, is not sent.
     */
    private fun point(location: Location) = JSONObject().put("latitude", location.latitude).put("longitude", location.longitude)
}
