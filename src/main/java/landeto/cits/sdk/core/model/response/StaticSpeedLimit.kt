package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import org.json.JSONException
import org.json.JSONObject

/** A road's posted speed limit; limitKph is the maxAllowed of its traffic properties (0 when unknown). */
class StaticSpeedLimit : BaseEvent {
    @JvmField
    var limitKph: Int = 0

    constructor()

    @Throws(JSONException::class)
    constructor(obj: JSONObject) : super(obj) {
        limitKph = trafficProperties?.maxAllowed ?: 0
    }

    companion object {
        const val TYPE: String = "StaticSpeedLimit"
    }
}
