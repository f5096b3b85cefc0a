/*
 * Models a fleet dispatch response whose pushed message carries the sending company, a timestamp
 * and localized text with optional reply options.
 */
package landeto.cits.sdk.core.model.response.fleet

import java.util.Date

data class FleetDispatchMessage(
    val type: Int,
    val success: Boolean,
    val message: String,
    val pushMessage: PushMessage
) {
    data class PushMessage(
        val id: String,
        val clientID: String,
        val content: DispatchMessageContent,
        val fluxCompany: FluxCompany,
        val timestamp: Date
    )

    data class FluxCompany(
        val companyID: String,
        val companyName: String
    )

    /**
     * replyOptions may be null, so callers must handle its absence before listing reply choices.
     */
    data class DispatchMessageContent(
        val languageCode: String,
        val text: String,
        val replyOptions: List<DispatchReplyOption>?
    )

    data class DispatchReplyOption(
        val id: String,
        val languageCode: String,
        val text: String
    )
}
