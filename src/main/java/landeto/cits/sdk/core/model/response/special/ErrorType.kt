/*
 * Parses a server error message. A typeOfError name that matches no constant becomes ErrorUnknown,
 * and a missing errorMessage becomes empty.
 */
package landeto.cits.sdk.core.model.response.special

import org.json.JSONException
import org.json.JSONObject

/** An "ErrorType" message from the server: which error and its text. */
class ErrorType @Throws(JSONException::class) constructor(json: JSONObject) {
    /**
     * getString throws JSONException when typeOfError is missing.
     */
    val typeOfError: TypeOfError = TypeOfError.fromName(json.getString("typeOfError"))
    val errorMessage: String = json.optString("errorMessage", "")

    enum class TypeOfError {
        ErrorClientUnregistered,
        ErrorInvalidMessage,
        ErrorUnknown;

        companion object {
            fun fromName(name: String): TypeOfError = values().firstOrNull { it.name == name } ?: ErrorUnknown
        }
    }
}
