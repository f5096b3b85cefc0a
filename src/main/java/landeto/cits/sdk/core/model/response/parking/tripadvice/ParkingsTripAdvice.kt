/*
 * Builds one parking suggestion of a trip advice from a JSONObject. A Gson instance set up to read
 * GeoJSON values parses the nested parking info, the reason text is mapped to a ParkingReason, and
 * an optional reroute becomes a FeatureCollection. The no-argument constructor gives an empty
 * Parking, an UNKNOWN reason and no reroute.
 */
package landeto.cits.sdk.core.model.response.parking.tripadvice

import landeto.cits.sdk.core.model.response.parking.submodel.v2.Parking
import landeto.cits.sdk.core.model.response.parking.submodel.v2.ParkingReason
import com.cocoahero.android.geojson.FeatureCollection
import com.cocoahero.android.geojson.GeoJSONObject
import com.cocoahero.android.geojson.GeoJSON
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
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
        // Both "parking" and its inner "parkingInfo" object must be present, or getJSONObject
        // throws JSONException. The inner object is turned back into text so Gson can map it onto
        // Parking.
        parking =
            getGson().fromJson(
                json.getJSONObject("parking").getJSONObject("parkingInfo").toString(),
                Parking::class.java
            )

        // A missing "reason" gives UNKNOWN, as does any text that fromValue does not recognise.
        this.reason = if (json.has("reason")) {
            ParkingReason.fromValue(json.getString("reason"))
        } else {
            ParkingReason.UNKNOWN
        }

        // Without "reroute" the field stays null; if the key is present but is not an object,
        // getJSONObject throws.
        this.reroute = if (json.has("reroute")) {
            FeatureCollection(json.getJSONObject("reroute"))
        } else {
            null
        }
    }

    companion object {
        /**
         * Builds a new instance on each call, registering a deserializer that re-serialises each
         * GeoJSONObject element to text and passes it to GeoJSON.parse as a JSONObject.
         */
        private fun getGson(): Gson {
            val builder = GsonBuilder()
            // Adds a deserializer that parses JSON elements into GeoJSON objects
            builder.registerTypeAdapter(
                GeoJSONObject::class.java,
                    object : JsonDeserializer<GeoJSONObject> {
                        override fun deserialize(
                            element: JsonElement?,
                            type: Type?,
                            context: JsonDeserializationContext?
                        ): GeoJSONObject {
                            return GeoJSON.parse(JSONObject(element.toString()))
                        }
                    }
                )
            return builder.create()
        }
    }
}
