/*
 * Watches a disconnection flag that is set from outside and clears events through
 * onEventClearCallback after a long outage. It also answers server Pings with Pongs over the web
 * socket. The check runs once per second on the base scheduler, starting immediately.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import android.util.Log
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.response.special.Ping
import landeto.cits.sdk.core.model.response.special.Pong
import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONObject

class CITSConnectionValidationTask(
    context: Context,
    webSocketManager: CITSWebSocketManager,
    val onEventClearCallback: () -> Unit
): BaseCITSTask(context, webSocketManager) {

    companion object {
        private const val EXECUTE_INTERVAL: Long = 1000
    }

    override val TAG = "ConnectionValidation"

    var isDisconnected: Boolean = false
    private var disconnectTime: Long = 0L

    // Clears events once the connection has been down for more than a minute
    private fun checkConnection() {

        if (isDisconnected) {
            // Counts outage time in ticks of EXECUTE_INTERVAL. After 61 consecutive disconnected
            // ticks the total is 61000, the first value above 60000, so the callback fires and the
            // count restarts, firing again after another 61 ticks.
            disconnectTime += EXECUTE_INTERVAL

            if (disconnectTime > 60000L) {
                onEventClearCallback.invoke()
                disconnectTime = 0L
            }
        } else {
            disconnectTime = 0L
        }
    }

    override fun onStart() {
        scheduleAtFixedRate({ checkConnection() }, EXECUTE_INTERVAL)
    }

    override fun onStop() {}

    fun sendPong(jsonObject: JSONObject) {
        try {
            val ping = Ping(jsonObject)
            val pong = Pong(ping.timestampCP, DateHelper.getTimestampUTC())
            webSocketManager.sendMessage(pong.toJSON(), OBUProxyModule.CITS)
        } catch (e: Exception) {
            Log.e(TAG, "Error sending Pong", e)
        }
    }
}
