/*
 * Builds the request as one flat JSON string: the position's latitude and longitude, plus the
 * caller's sort key and two flags passed through unchanged.
 */
package landeto.cits.sdk.core.model.request.parking

import android.location.Location
import org.json.JSONObject

/** Asks the server for the parkings near a location. */
object ParkingsNearRequest {
    const val TYPE = "ParkingsNearRequest"

    /**
     * orderBy is sent as given, without checking.
     */
    @JvmStatic
    fun generateParkingsNearRequestStr(location: Location, orderBy: String, timePredict: Boolean, onlyNavigation: Boolean): String =
        JSONObject()
            .put("type", TYPE)
            .put("latitude", location.latitude)
            .put("longitude", location.longitude)
            .put("orderBy", orderBy)
            .put("timePredict", timePredict)
            .put("onlyNavigation", onlyNavigation)
            .toString()
}
