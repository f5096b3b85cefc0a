package landeto.cits.sdk.core.model.response.special

import org.json.JSONObject

/** Answer to a Ping: the ping's timestamp and the time this device answered. */
class Pong(val timestampCP: String, val timestampClient: String) {
    fun toJSON(): JSONObject = JSONObject()
        .put("type", "Pong")
        .put("timestampCP", timestampCP)
        .put("timestampClient", timestampClient)
}
