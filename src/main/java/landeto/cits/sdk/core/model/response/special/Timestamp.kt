package landeto.cits.sdk.core.model.response.special

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import landeto.cits.sdk.core.model.response.generalObjects.Info
import org.json.JSONException
import org.json.JSONObject

/**
 * A server message carrying a "timestamp"; kept as an event under its eventID, or under its type
 * when it has no info.
 */
class Timestamp @Throws(JSONException::class) constructor(json: JSONObject) : BaseEvent(json) {
    val timestamp: String = json.getString("timestamp")

    init {
        if (info == null) info = Info().apply { eventID = type }
    }
}
