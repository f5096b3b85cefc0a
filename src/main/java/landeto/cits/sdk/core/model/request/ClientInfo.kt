/*
 * Holds the client app's identity and serializes part of it into a JSON object.
 */
package landeto.cits.sdk.core.model.request

import org.json.JSONObject

public data class ClientInfo (val name: String,
                    val versionName: String,
                    var providerId:Long =0,
                    var userId: String? = null,
                    var versionCode: Int,
                    val authorizationKey: String? = null) {
    fun toJSONObject(): JSONObject {
        val obj = JSONObject()
        // The name is sent combined, e.g. "App" with version "2.1" becomes "App-Android-2.1".
        obj.put("name", "$name-Android-$versionName")
        obj.put("appVersion", versionName)
        // This field is a fixed literal, independent of versionName and versionCode.
        obj.put("version", "14.8")

        // providerId is sent as a string, while buildVersion stays a number; userId and
        // authorizationKey are not written.
        obj.put("providerID", providerId.toString())
        obj.put("buildVersion", versionCode)
        return obj
    }
}
