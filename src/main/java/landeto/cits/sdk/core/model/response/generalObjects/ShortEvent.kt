package landeto.cits.sdk.core.model.response.generalObjects

import org.json.JSONObject

/** An event as sent back in an event sync: id, version and type. */
class ShortEvent(event: BaseEvent) {
    val eventID: String = event.info?.eventID ?: ""
    val version: Int = event.info?.version ?: -1
    val type: String = event.type ?: ""

    fun toJSON(): JSONObject = JSONObject().put("eventID", eventID).put("version", version).put("type", type)
}
