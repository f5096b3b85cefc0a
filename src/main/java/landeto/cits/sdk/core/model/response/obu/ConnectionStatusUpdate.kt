/*
 * Turns a raw module message into a connection status record: OBUProxyWrapperUtil unwraps the
 * text, Gson parses the result, and any failure is logged and returned as null rather than thrown.
 */
package landeto.cits.sdk.core.model.response.obu

import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ConnectionStatusUpdate (

	@SerializedName("status")
	val status : String,

	@SerializedName("reason")
	val reason : String?,

	@SerializedName("module")
	val module : String

){
	companion object {
		private const val TAG = "ConnectionStatusUpdate"

		fun fromMessage(messageString: String?): ConnectionStatusUpdate? {
			try {
				val safeContent = OBUProxyWrapperUtil.unwrapAsString(messageString)
				val parsed = safeContent?.let {
					Gson().fromJson(it, ConnectionStatusUpdate::class.java) as ConnectionStatusUpdate?
				}
				// Null here means either unwrapping gave nothing or Gson found no content to
				// parse.
				if (parsed != null) return parsed
				else {
					CITSLogger.logInfo(TAG, "Could not unwrap module connection status update message")
				}
			} catch (e: Exception) {
				CITSLogger.logError(
					TAG,
					"Error parsing module connection status update"
				)
			}
			return null
		}
	}
}
