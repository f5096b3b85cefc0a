package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.interfaces.CITSLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KClass

abstract class CompanyModuleMessage {

    companion object {
        private const val TAG = "CompanyModuleMessage"

        // Parses the raw message into the class provided by the message type; null on parse failure.
        fun <T : CompanyModuleMessage> fromMessage(
            msgString: String,
            messageType: KClass<T>
        ): T? = try {
            // Only JsonSyntaxException becomes null
            // ClassCastException, and the unchecked cast to T fails only where the result is used.
            Gson().fromJson(msgString, messageType.java)
        } catch (e: JsonSyntaxException) {
            CITSLogger.logError(
                TAG,
                "Error parsing message with type: $messageType from Company Module: ${e.localizedMessage}"
            )
            null
        }
    }

    /**
     * Every subclass supplies this through its constructor.
     */
    abstract val type: Int
}
