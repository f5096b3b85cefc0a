package landeto.cits.sdk.core.model.response.special

import org.json.JSONException
import org.json.JSONObject

/** The server's "Ping"; timestampCP is its send time, echoed in the Pong. */
class Ping @Throws(JSONException::class) constructor(json: JSONObject) {
    val timestampCP: String = json.getString("timestampCP")
}
