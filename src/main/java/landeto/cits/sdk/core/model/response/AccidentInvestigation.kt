package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import org.json.JSONException
import org.json.JSONObject

/** Event with no fields of its own. TYPE equals the class's simple name. */
class AccidentInvestigation : BaseEvent {
    constructor()

    @Throws(JSONException::class)
    constructor(obj: JSONObject) : super(obj)

    companion object {
        const val TYPE: String = "AccidentInvestigation"
    }
}
