/*
 * Builds a monitoring-and-evaluation message as one JSONObject of type "TT_ME" from a use case, a
 * MonitoringEvent and a MonitoringAlert. The message holds two nested parts: an event part and an
 * alert part. Both parts carry the same event id, so a receiver can pair the alert with its event.
 */
package landeto.cits.sdk.core.model.request

import landeto.cits.sdk.core.extensions.toGeoJson
import landeto.cits.sdk.core.model.enums.monitoring.UseCase
import landeto.cits.sdk.core.utils.DateHelper

import org.json.JSONObject

class MonitoringEvaluationEvent {
    companion object {

        fun generateMonitoringAndEvaluationMessage(
            uc: UseCase,
            event: MonitoringEvent,
            alert: MonitoringAlert,
            licensePlate: String?,
            userId: String = ""
        ): JSONObject {

            return JSONObject().apply {
                put("type", "TT_ME")

                val monitoringEvent = JSONObject().apply {
                    put("type", "TT_ME_Event")
                    // A null event id becomes an empty string here and in the alert part, so the
                    // key is always present.
                    put("Event_instantie_id", event.id ?: "")
                    put("Usecase_id", uc.usecaseId)
                    put("Subcategorie_usecase_id", uc.subcategory?.toString() ?: "")
                    put("Locatie", event.location.toGeoJson())
                    // Both times use the same UTC pattern, which ends in a literal Z.
                    put("Tijd", DateHelper.getTimeFromMillisUTC(event.startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    put("Heading", event.heading?.toString() ?: "")
                }
                put("TT_ME_Event", monitoringEvent)

                val monitoringAlert = JSONObject().apply {
                    put("type", "TT_ME_Alert")
                    put("Event_instantie_id", event.id?: "")
                    put("User_id", userId)
                    // Org.json's put removes the key when the value is null, so a null
                    // licensePlate leaves "Voertuigtype" out of the alert part.
                    put("Voertuigtype", licensePlate)
                    put("Alert_id", alert.id)
                    put("Alert_locatie", alert.userLocation.toGeoJson())
                    put("Alert_time", DateHelper.getTimeFromMillisUTC(alert.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    put("Alert_content", alert.description?: "")
                }
                put("TT_ME_Alert", monitoringAlert)
            }
        }

    }
}
