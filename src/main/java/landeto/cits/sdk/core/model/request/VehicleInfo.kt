/*
 * Only vehicleType is required and the other fields have defaults; toJSONObject maps each field to
 * a key of the same name.
 */
package landeto.cits.sdk.core.model.request

/** Vehicle class and size sent with the registration; weight in kg, sizes in metres. */
data class VehicleInfo @JvmOverloads constructor(
    val vehicleType: String,
    val vehicleSubType: String? = null,
    val vehicleWeight: Int = 1234,
    val vehicleWidth: Double = 2.0,
    val vehicleLength: Double = 2.11,
    val vehicleHeight: Double = 1.55,
) {
    companion object {
        /**
         * A null vehicleSubType is sent as an empty string, so that key is always present.
         */
        fun toJSONObject(vehicleInfo: VehicleInfo): org.json.JSONObject = org.json.JSONObject()
            .put("vehicleType", vehicleInfo.vehicleType)
            .put("vehicleSubType", vehicleInfo.vehicleSubType ?: "")
            .put("vehicleWeight", vehicleInfo.vehicleWeight)
            .put("vehicleWidth", vehicleInfo.vehicleWidth)
            .put("vehicleLength", vehicleInfo.vehicleLength)
            .put("vehicleHeight", vehicleInfo.vehicleHeight)
    }
}
