/*
 * Carries a user's identifiers, latitude, longitude, heading, speed and a nested GPS path, with
 * two JSON keys renamed for Gson.
 */
package landeto.cits.sdk.core.model.data

import com.google.gson.annotations.SerializedName

class User(
    val uid: String?,
    @SerializedName("gps_path")
    val gpsPath: Array<Array<Double>>? = emptyArray(),
    @SerializedName("userid")
    val userId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val heading: Float?,
    val speed: Float?,
)
