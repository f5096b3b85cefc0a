package landeto.cits.sdk.core.model.response

import com.google.gson.Gson

/** The OBU proxy's answer to a speed trap event. */
data class SpeedTrapEventResponse(val type: Int, val success: Boolean, val message: String?) {
    companion object {
        /** Null when the text does not parse. */
        fun fromMessage(message: String): SpeedTrapEventResponse? =
            try {
                Gson().fromJson(message, SpeedTrapEventResponse::class.java)
            } catch (e: Exception) {
                null
            }
    }
}
