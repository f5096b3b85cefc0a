/*
 * Turns an Android Location into JSON for reporting vehicle positions. generateCitsGPSPosition
 * wraps a long-key gpsPoint object in a VehiclePosition envelope carrying the vehicle id and
 * historic flag. getGPSPositionString emits a compact short-key object (ts, lat, lon, spd, b,
 * hdop) built by the private getGPSPosition, which draws its speed and hdop from separate helpers.
 * Both forms convert speed from metres per second to whole km/h, but only the compact form caps it
 * at 255, and each computes hdop its own way. The instance fields form a separate mutable holder
 * that the companion methods do not touch.
 */
package landeto.cits.sdk.core.model.request

import android.location.Location
import android.os.Build

import landeto.cits.sdk.core.utils.DateHelper

import kotlin.math.roundToInt

import org.json.JSONObject

public class GPSPoint {

    companion object {
        /**
         * As a const val in the companion it compiles to a static field Java can read directly.
         */
        const val TYPE: String = "GPSPoint"
        /**
         * getMetadata counts a location from a provider with this exact name as emulated.
         */
        private const val REPLAY_ROUTE_PROVIDER: String = "ReplayRouteLocation"

        @JvmOverloads
        fun generateCitsGPSPosition(
            location: Location,
            vehicleId: String,
            providerId: Long,
            timeNowUTCMS: Long = 0,
            receivedTimeLocationUTCMS: Long = 0,
            isHistoric: Boolean
        ): JSONObject {
            val envelope = JSONObject()
            envelope.put("type", "VehiclePosition")
            envelope.put("isHistorical", isHistoric)

            val gpsPoint = JSONObject()
            val latitude = location.latitude
            gpsPoint.put("latitude", latitude)
            val longitude = location.longitude
            gpsPoint.put("longitude", longitude)

            val speed = location.speed
            // Location speed is in metres per second and the fraction is truncated, e.g. 20 m/s
            // gives 72 km/h and 5.5 m/s gives 19, not 20.
            val speedKm = (speed * 3.6).toInt() // car speed
            gpsPoint.put("speed", speedKm)

            // This is the send time from the device clock shifted by timeNowUTCMS, while
            // receivedDateTimeUnixMs below is the fix time shifted by the other offset.
            gpsPoint.put("dateTimeUnixMs", System.currentTimeMillis() + timeNowUTCMS)
            gpsPoint.put("vehicleId", vehicleId)
            gpsPoint.put("receivedDateTimeUnixMs", location.time + receivedTimeLocationUTCMS)
            gpsPoint.put("providerId", providerId)
            gpsPoint.put("version", 1)
            gpsPoint.put("vehicleType", 0)
            gpsPoint.put("gbenchEnabled", 0)
            gpsPoint.put("engineState", 0)
            // When accuracy is reported, it is divided by 5 and truncated, e.g. 12 m gives 2 and
            // anything under 5 m gives 0; without accuracy, hdop is 1.
            val hdop = if (location.hasAccuracy()) (location.accuracy / 5).toInt() else 1
            gpsPoint.put("hdop", hdop)

            // Bearing in degrees is rounded to the nearest integer, e.g. 179.6 gives 180.
            val angle = location.bearing.roundToInt()
            gpsPoint.put("heading", angle)
            envelope.put("gpsPoint", gpsPoint)
            envelope.put("id", vehicleId)
            return envelope
        }

        /**
         * Builds the compact position object; metadata is attached only when non-null, so a call
         * without it yields exactly six keys.
         */
        private fun getGPSPosition(
            location: Location,
            timestamp: String? = null,
            metadata: JSONObject? = null
        ): JSONObject {
            val gpsPosition = JSONObject()

            // A null timestamp falls back to the current UTC timestamp from DateHelper, taken at
            // call time.
            val ts = timestamp ?: DateHelper.getTimestampUTC()
            gpsPosition.put("ts", ts)
            gpsPosition.put("lat", location.latitude)
            gpsPosition.put("lon", location.longitude)
            gpsPosition.put("spd", getSpeed(location))
            gpsPosition.put("b", location.bearing.roundToInt())
            gpsPosition.put("hdop", getHDOP(location))
            if (metadata != null) {
                gpsPosition.put("metadata", metadata)
            }
            return gpsPosition
        }

        /**
         * Public entry to the compact form, returning it as JSON text rather than as an object.
         */
        fun getGPSPositionString(
            location: Location,
            timestamp: String? = null,
            metadata: JSONObject? = null
        ): String {
            return getGPSPosition(location, timestamp, metadata).toString()
        }

        /**
         * Unlike the envelope form, accuracy is truncated without division, so 12.7 m gives 12;
         * hdop is 1 when accuracy is absent.
         */
        private fun getHDOP(location: Location): Int {
            return if (location.hasAccuracy()) location.accuracy.toInt() else 1
        }

        /**
         * Writes both flags as the strings "true" or "false", not as JSON booleans.
         */
        private fun getMetadata(location: Location, contextIsInForeground: Boolean): JSONObject {
            val metadata = JSONObject()
            val isReplayRoute = location.provider == REPLAY_ROUTE_PROVIDER
            // isMock is available from API 31 (S), so older releases take the other branch.
            val isMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                location.isMock
            } else {
                // Note: Deprecated from API 31
                location.isFromMockProvider
            }
            metadata.put("emulated", (isMock || isReplayRoute).toString())
            metadata.put("appInForeground", contextIsInForeground.toString())
            return metadata
        }

        private fun getSpeed(location: Location): Int {
            val speed = (location.speed * 3.6).toInt() // car speed
            // Caps the value at 255, e.g. 80 m/s is 288 km/h and is sent as 255.
            return if (speed > 255) 255 else speed
        }
    }

    /**
     * Every field defaults to zero, false or null, so an instance can be created with no arguments
     * and filled in afterwards.
     */
    var latitude: Float = 0.toFloat()

    var longitude: Float = 0.toFloat()

    var dateTimeUnixMS: Long = 0

    var version: Float = 0.toFloat()

    var heading: Float = 0.toFloat()

// vehicle type
var vehicleType: Int = 0

    var vehicleID: String? = null

    // speed in km / h
    var speed: Int = 0

    var providerID: Float = 0.toFloat()

    var qbenchEnabled: Boolean = false

    // is car engine running
    var engineState: Int = 0

    // horizontal dilution of precision
    var hdop: Int = 0

    // type of class
    var type: String? = null

    var receivedDateTimeUnixMS: Long = 0

}
