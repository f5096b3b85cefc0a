/*
 * Every ten minutes, sends a HealthCheck message over the web socket and arms a one-minute timeout
 * on the main looper. A response handled by handleHealthCheckResponse cancels the timeout, and
 * either the timeout or a "NOK" status invokes restartServiceCallback. Requests are sent from the
 * scheduler thread while the timeout runs on the main thread, and pending callbacks are cleared on
 * start and on stop.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import android.os.Handler
import android.os.Looper
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONException
import org.json.JSONObject

class CITSHealthCheckTask(
    context: Context,
    webSocketManager: CITSWebSocketManager,
    val restartServiceCallback: () -> Unit
) : BaseCITSTask(context, webSocketManager) {

    companion object {
        private const val INTERVAL: Long = 600000L
        private const val TIME_OUT: Long = 60000L

        /** The response timeout's body, run through ActionRunnable kind 2. */
        @JvmStatic
        fun b(task: CITSHealthCheckTask) = task.restartServiceAndConnections()
    }

    override val TAG = "HealthCheck"

    private val healthCheckResponseHandler = Handler(Looper.getMainLooper())

    private fun restartServiceAndConnections() {
        restartServiceCallback.invoke()
    }

    @Throws(JSONException::class)
    fun handleHealthCheckResponse(jsonObject: JSONObject) {
        // Clearing pending callbacks first cancels the timeout before any parsing, so even a
        // response without status, which makes getString throw JSONException, still stops the
        // pending restart.
        healthCheckResponseHandler.removeCallbacksAndMessages(null)

        val status: String = jsonObject.getString("status")
        var msg = "[HEALTH CHECK] Response status: $status"

        if (jsonObject.has("errors")) {
            val errors = jsonObject.getJSONArray("errors")
            msg += " (errors: $errors)"
        }

        CITSLogger.logInfo(TAG, msg)

        if (status == "NOK") {
            CITSLogger.logError(TAG, "[HEALTH CHECK] \"NOK\" response, stop service")
            restartServiceAndConnections()
        }
    }

    private fun sendHealthCheckRequest() {
        val jsonObject = JSONObject()
        jsonObject.put("type", "HealthCheck")
        jsonObject.put("sessionID", sessionId)
        // Falls back to 0 as userID until updateConfiguration has set a registration.
        jsonObject.put("userID", if (isServiceRegistrationInitialized) serviceRegistration!!.priorityId else 0)
        jsonObject.put("lastPositionTransmissionTimestamp", DateHelper.getHealthCheckTimeStamp())

        webSocketManager.sendMessage(jsonObject, OBUProxyModule.CITS)
        healthCheckResponseHandler.removeCallbacksAndMessages(null)

        // Restart when no response arrives in time
        healthCheckResponseHandler.postDelayed({ restartServiceAndConnections() }, TIME_OUT)
    }

    override fun onStart() {
        healthCheckResponseHandler.removeCallbacksAndMessages(null)
        // The initial delay equals the period, so the first request goes out ten minutes after
        // start rather than at once.
        scheduleAtFixedRate({ sendHealthCheckRequest() }, INTERVAL, INTERVAL)
    }

    override fun onStop() {
        healthCheckResponseHandler.removeCallbacksAndMessages(null)
    }
}
