/*
 * Holds the data for a parking trip-advice request and turns it into a JSONObject through the
 * companion's toJSONObject. Equality and hashing compare the five constructor values. The trip's
 * locations and the vehicle info are each passed to their own conversion helpers.
 */
package landeto.cits.sdk.core.model.request.parking.tripadvice

import android.location.Location
import landeto.cits.sdk.core.extensions.toFeatureCollection
import landeto.cits.sdk.core.model.request.VehicleInfo
import org.json.JSONObject

data class ParkingsTripAdviceRequest(
    val requestId: String,
    val timestamp: String,
    val vehicleInfo: VehicleInfo,
    val trip: List<Location>,
    val tripID: String? = null
) {
    /**
     * Declared in the class body, so equals and hashCode leave it out, and every instance carries
     * the same value.
     */
    val type = "ParkingsTripAdviceRequest"

    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + vehicleInfo.hashCode()
        result = 31 * result + trip.hashCode()
        result = 31 * result + (tripID?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingsTripAdviceRequest) return false
        if (requestId != other.requestId) return false
        if (timestamp != other.timestamp) return false
        if (vehicleInfo != other.vehicleInfo) return false
        if (trip != other.trip) return false
        if (tripID != other.tripID) return false
        return true
    }

    companion object {
        fun toJSONObject(model: ParkingsTripAdviceRequest): JSONObject =
            JSONObject().apply {
                put("type", model.type)
                put("requestID", model.requestId)
                put("timestamp", model.timestamp)
                put("trip", model.trip.toFeatureCollection())
                // The tripID key is added only when the ID is non-null; a null ID leaves the key
                // out instead of writing a JSON null.
                model.tripID?.let { put("tripID", it) }
                put("vehicleInfo", VehicleInfo.toJSONObject(model.vehicleInfo))
            }
    }
}
