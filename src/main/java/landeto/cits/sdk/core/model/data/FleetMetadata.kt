package landeto.cits.sdk.core.model.data

import org.json.JSONObject

/** Fleet metadata sent to the OBU proxy's fleet module; jsonString is the message sent. */
class FleetMetadata(val metadata: JSONObject?) {
    val jsonString: String?
        get() = metadata?.toString()
}
