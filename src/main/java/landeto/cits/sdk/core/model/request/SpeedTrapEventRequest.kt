/*
 * Holds one speed trap event report and serializes it to a JSON string with Gson, using the
 * property names as keys.
 */
package landeto.cits.sdk.core.model.request

import com.google.gson.Gson

data class SpeedTrapEventRequest(
    val type: Int = 1,
    val speedTrapType: String,
    val timestamp: String,
    val location: String,
    val latitude: Float,
    val longitude: Float,
    val roadName: String,
    val hectometerPole: Float?,
    val direction: String?,
    val speed: Float?,
    val maxSpeed: Float,
    val stationary: Boolean,
    val trajectory: String?,
    val sourceId: String?
) {

    fun getSpeedTrapRequestString(): String {
        // Gson leaves out null fields by default, so unset optional values are absent.
        return Gson().toJson(this)
    }
}
