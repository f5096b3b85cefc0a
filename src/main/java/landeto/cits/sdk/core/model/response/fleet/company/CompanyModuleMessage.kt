package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.interfaces.CITSLogger
import ndrive.ClassProvider
import ndrive.MessageType
import ndrive.ParsingException
import ndrive.hV

internal abstract class CompanyModuleMessage {

    companion object {
        private const val TAG = "CompanyModuleMessage"

        // Parses the raw message into the class provided by the message type; null on parse failure.
        fun <T : CompanyModuleMessage> fromMessage(
            msgString: String,
            messageType: MessageType
        ): T? = try {
            // Only ParsingException becomes null; a non-ClassProvider type throws
            // ClassCastException, and the unchecked cast to T fails only where the result is used.
            hV().b((messageType as ClassProvider).typeClass(), msgString) as T
        } catch (e: ParsingException) {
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
