package landeto.cits.sdk.core.model.response.parking.tripadvice

import landeto.cits.sdk.core.model.response.parking.submodel.v2.Parking
import landeto.cits.sdk.core.model.response.parking.submodel.v2.ParkingReason
import com.cocoahero.android.geojson.FeatureCollection
import com.cocoahero.android.geojson.GeoJSONObject
import ndrive.BR0
import ndrive.M20
import ndrive.N20
import ndrive.O20
import ndrive.hV
import ndrive.iV
import ndrive.y31
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class ParkingsTripAdvice {
    val parking: Parking
    val reason: ParkingReason
    val reroute: FeatureCollection?

    constructor() {
        parking = Parking()
        reason = ParkingReason.UNKNOWN
        reroute = null
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject) {
        // "parking" and its nested "parkingInfo" are required and throw JSONException when
        // missing, while "reason" and "reroute" are optional.
        parking =
            getGson().b(
                Parking::class.java,
                json.getJSONObject("parking").getJSONObject("parkingInfo").toString()
            ) as Parking

        this.reason = if (json.has("reason")) {
            ParkingReason.fromValue(json.getString("reason"))
        } else {
            ParkingReason.UNKNOWN
        }

        this.reroute = if (json.has("reroute")) {
            FeatureCollection(json.getJSONObject("reroute"))
        } else {
            null
        }
    }

    companion object {
        /**
         * Builds a new instance on each call, registering a deserializer that re-serialises each
         * GeoJSONObject element to text and passes it to y31.B as a JSONObject.
         */
        private fun getGson(): hV {
            val builder = iV()
            // Adds a deserializer that parses JSON elements into GeoJSON objects
            builder.f.add(
                BR0(
                    object : N20<GeoJSONObject> {
                        override fun deserialize(
                            element: O20?,
                            type: Type?,
                            context: M20?
                        ): GeoJSONObject {
                            return y31.B(JSONObject(element.toString()))
                        }
                    }
                ))
            return builder.a()
        }
    }
}
