/*
 * Gson decodes a JSON message into a type code, a success flag and a nested ServicesTimes record.
 */
package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.interfaces.CITSLogger

import com.google.gson.Gson

data class DriverServiceTimes (
    val type: Int = 1,
    val success: Boolean,
    val serviceTimes: ServicesTimes
){
    companion object {
        private const val TAG = "[DriverServiceTimesResponse]"
        /**
         * Any parse exception is logged under TAG and returned as null, so callers must check for
         * null.
         */
        fun fromMessage(msg: String?): DriverServiceTimes? {
            return try {
                Gson().fromJson(msg, DriverServiceTimes::class.java) as DriverServiceTimes?
            } catch (e: Exception) {
                CITSLogger.logError(TAG, "Error trying to parse DriverServiceTimesResponse response: ${e.localizedMessage}")
                null
            }
        }
    }
}
