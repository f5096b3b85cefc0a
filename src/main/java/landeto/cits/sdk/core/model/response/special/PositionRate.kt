package landeto.cits.sdk.core.model.response.special

import org.json.JSONException
import org.json.JSONObject

/** A "PositionRate" request: send locations every rate ns, for timeout ns. */
class PositionRate @Throws(JSONException::class) constructor(json: JSONObject) {
    val rate: Long = json.getLong("rate")
    val timeout: Long = json.getLong("timeout")
}
