/*
 * Serialises the session, the current position and the held events into one JSON text, each event
 * through its own toJSON.
 */
package landeto.cits.sdk.core.model.request

import android.location.Location
import landeto.cits.sdk.core.model.response.generalObjects.ShortEvent
import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONArray
import org.json.JSONObject

/** Tells the server which events this device holds, so it can send what changed. */
object EventSyncRequest {
    const val TYPE = "EventSyncRequest"

    /**
     * With a null location, org.json's put of a null value drops the key, so latitude and
     * longitude are left out. An empty events list still sends an empty array.
     */
    @JvmStatic
    fun generateEventSyncRequestStr(sessionId: String, location: Location?, events: List<ShortEvent>): String =
        JSONObject()
            .put("type", TYPE)
            .put("sessionID", sessionId)
            .put("timestamp", DateHelper.getTimestampUTC())
            .put("latitude", location?.latitude)
            .put("longitude", location?.longitude)
            .put("events", JSONArray().apply { events.forEach { put(it.toJSON()) } })
            .toString()
}
