/*
 * Builds the JSON hello message for an OBU proxy session in two forms. Both forms are tagged with
 * type 0 and stamped with the current UTC timestamp at call time. The V2 form also adds the module
 * groups as a JSON array and a trip-sharing flag, plus a client id when one is given.
 */
package landeto.cits.sdk.core.model.request

import landeto.cits.sdk.core.utils.DateHelper

import org.json.JSONArray
import org.json.JSONObject

class OBUProxyHello {

    companion object {

        const val TYPE = 0
        const val TYPE_STRING = "type"
        const val SESSION_ID = "sessionID"
        const val TIMESTAMP = "timestamp"

        const val MODULE_GROUPS = "moduleGroups"
        const val SHARE_TRIP_INFORMATION = "shareTripInformation"

        fun getJSONObject(sessionId: String?): JSONObject {
            return JSONObject().apply {
                put(TYPE_STRING, TYPE)
                // A null session id makes org.json drop the "sessionID" key rather than write
                // null.
                put(SESSION_ID, sessionId)
                put(TIMESTAMP, DateHelper.getTimestampUTC())
            }
        }

        fun getJSONObjectV2(
            clientId: String?,
            sessionId: String?,
            moduleGroups: List<String>?,
            shareTripInformation: Boolean = false
        ): JSONObject {
            return JSONObject().apply {
                put(TYPE_STRING, TYPE)
                clientId?.let { put("clientID", clientId) }
                put(SESSION_ID, sessionId)
                put(TIMESTAMP, DateHelper.getTimestampUTC())
                put(MODULE_GROUPS, JSONArray(moduleGroups))
                put(SHARE_TRIP_INFORMATION, shareTripInformation)
            }
        }
    }
}
