package landeto.cits.sdk.core.model.response.generalObjects

import org.json.JSONObject

/** An event bound to one lane; the lane comes from "laneInfo" (in the event or its metadata). */
abstract class LaneInfoBaseEvent : BaseEvent {
    var laneInfo: LaneInfo = LaneInfo()

    constructor() : super()

    constructor(json: JSONObject) : super(json) {
        val laneJson = json.optJSONObject("laneInfo") ?: json.optJSONObject("metadata")?.optJSONObject("laneInfo")
        laneInfo = LaneInfo(laneJson)
    }
}
