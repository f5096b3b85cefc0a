/*
 * Builds a traffic light event. The lane and common fields come from LaneInfoBaseEvent, then the
 * "metadata" object supplies the light info and the state text.
 */
package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.model.response.generalObjects.LaneInfoBaseEvent
import landeto.cits.sdk.core.model.response.generalObjects.TrafficLightInfo
import org.json.JSONException
import org.json.JSONObject

/** A traffic light of one lane of an intersection; lights of one intersection share commonID. */
class TrafficLight : LaneInfoBaseEvent {
    /**
     * Set only by the JSON constructor. After the no-argument constructor, reading it, including
     * through toString, throws.
     */
    lateinit var trafficLightInfo: TrafficLightInfo
    var state: String = ""

    constructor() : super()

    @Throws(JSONException::class)
    constructor(obj: JSONObject) : super(obj) {
        // A missing "metadata" becomes an empty object, so the next line throws JSONException
        // instead of failing on null.
        val metadata = obj.optJSONObject("metadata") ?: JSONObject()
        trafficLightInfo = TrafficLightInfo(metadata.getJSONObject("trafficLightInfo"))
        state = metadata.optString("state", "")
    }

    override fun toString(): String = "TrafficLight(${info?.eventID}, $trafficLightInfo, $laneInfo, state=$state)"

    companion object {
        const val TYPE: String = "TrafficLight"
    }
}
