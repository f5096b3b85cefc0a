/*
 * Builds the confirmation as one JSON string, stamped with the UTC timestamp taken at build time.
 */
package landeto.cits.sdk.core.model.request

import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONObject

/** The driver's confirmation of an event, for one use case. */
object EventConfirmation {
    const val TYPE = "EventConfirmation"

    /**
     * useCaseID is put as text and passUseCaseID as a number; keep these JSON types apart.
     */
    @JvmStatic
    fun generateEventConfirmationStr(eventId: String, useCaseId: String, passUseCaseId: Int): String =
        JSONObject()
            .put("type", TYPE)
            .put("eventID", eventId)
            .put("useCaseID", useCaseId)
            .put("passUseCaseID", passUseCaseId)
            .put("timestamp", DateHelper.getTimestampUTC())
            .toString()
}
