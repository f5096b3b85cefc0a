/*
 * Parses a trip advice reply into its timestamp, the list of suggested parkings and an overall
 * reason, after BaseParkingEvent has read the same JSONObject.
 */
package landeto.cits.sdk.core.model.response.parking.tripadvice

import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent
import org.json.JSONException
import org.json.JSONObject

class ParkingsTripAdviceResponse : BaseParkingEvent {
    val timestamp: String
    val parkings: List<ParkingsTripAdvice>
    val reason: ResponseReason

    constructor() {
        timestamp = ""
        parkings = emptyList()
        reason = ResponseReason.BEST_NUMBER_OF_OPTIONS
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject) : super(json) {
        timestamp = if (json.has("timestamp")) json.getString("timestamp") else ""

        val parkingsJson = if (json.has("parkings")) json.getJSONArray("parkings") else null
        // A missing "parkings" array gives an empty list; one bad entry throws out of the whole
        // constructor.
        this.parkings =
            parkingsJson?.let { List(it.length()) { item -> ParkingsTripAdvice(it.getJSONObject(item)) } } ?: emptyList()
        // Unlike the other keys, "reason" must exist, or getString throws.
        this.reason = ResponseReason.fromValue(json.getString("reason"))
    }

    companion object {
        const val TYPE: String = "ParkingsTripAdviceResponse"
    }

}
