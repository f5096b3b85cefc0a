/*
 * Maps a JSON object onto a vehicle type and subtype pair through Gson reflection.
 */
package landeto.cits.sdk.core.model.response.generalObjects

import com.google.gson.Gson

import org.json.JSONObject

data class SourceVehicle (    val vehicleType: SourceVehicleType,
                         val vehicleSubType: SourceVehicleSubType) {
        companion object{
            fun getServiceVehicleWhat(json: JSONObject): SourceVehicle? {
                var vehicle: SourceVehicle? = null
                try {
                    // Any exception from Gson is swallowed, so malformed input returns null
                    // instead of throwing.
                    vehicle = Gson().fromJson(json.toString(), SourceVehicle::class.java) as SourceVehicle?
                } catch (e: Exception) {
                }
                return vehicle
            }
 }
}
