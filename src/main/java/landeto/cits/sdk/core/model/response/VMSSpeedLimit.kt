package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.model.response.generalObjects.VMSBaseEvent
import org.json.JSONException
import org.json.JSONObject

/** A matrix sign showing a speed limit; limitKph is taken from the sign's value. */
class VMSSpeedLimit : VMSBaseEvent {
    var limitKph: Int = 0

    constructor() : super()

    @Throws(JSONException::class)
    constructor(obj: JSONObject) : super(obj) {
        limitKph = vms?.value ?: 0
    }

    companion object {
        const val TYPE: String = "VMSSpeedLimit"
    }
}
