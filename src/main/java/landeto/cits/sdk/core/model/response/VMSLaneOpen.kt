package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.model.response.generalObjects.VMSBaseEvent
import org.json.JSONException
import org.json.JSONObject

/** A matrix sign event with no fields of its own. TYPE equals the class's simple name. */
class VMSLaneOpen : VMSBaseEvent {
    constructor() : super()

    @Throws(JSONException::class)
    constructor(obj: JSONObject) : super(obj)

    companion object {
        const val TYPE: String = "VMSLaneOpen"
    }
}
