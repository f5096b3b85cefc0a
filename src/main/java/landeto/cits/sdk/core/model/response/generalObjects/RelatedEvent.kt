package landeto.cits.sdk.core.model.response.generalObjects

import org.json.JSONObject

/** Another event this one refers to. */
class RelatedEvent(json: JSONObject) {
    val eventID: String = json.optString("eventID")
    val relation: String = json.optString("relation")
}
