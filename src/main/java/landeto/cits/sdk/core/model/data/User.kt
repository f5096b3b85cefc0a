package landeto.cits.sdk.core.model.data

import ndrive.JsonName

/**
 * Not a data class, so equals compares references rather than field values.
 */
class User(
    val uid: String?,
    @JsonName("gps_path")
    val gpsPath: Array<Array<Double>>? = emptyArray(),
    @JsonName("userid")
    val userId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val heading: Float?,
    val speed: Float?,
)
