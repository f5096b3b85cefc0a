package landeto.cits.sdk.core.model.request

import org.json.JSONObject

/** Asks the OBU proxy for the driver's service (driving and resting) times. */
object DriverServiceTimesRequest {
    @JvmStatic
    fun driverServiceTimesRequest(): JSONObject = JSONObject().put("type", 1)
}
