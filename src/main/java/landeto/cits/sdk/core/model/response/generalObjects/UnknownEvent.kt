package landeto.cits.sdk.core.model.response.generalObjects

import org.json.JSONObject

/** An event of a type no parser knows; kept and reported with the common fields only. */
class UnknownEvent(json: JSONObject) : BaseEvent(json)
