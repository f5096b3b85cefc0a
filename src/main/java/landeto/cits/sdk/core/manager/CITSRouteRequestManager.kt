/*
 * Sends set-route and cancel-route requests to the CITS module, and turns incoming route JSON into
 * typed objects for a registered listener. Incoming messages reach the two internal handlers,
 * which parse them with Gson and pass the result to routeRequestMessageListener. If no listener is
 * set, parsed messages are only logged.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.RouteRequestMessageListener
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.route.CITSRouteRequest
import landeto.cits.sdk.core.model.request.route.CITSRouteStoppedNotification
import landeto.cits.sdk.core.model.response.route.CitsRouteRequestResponse

import com.google.gson.Gson

import org.json.JSONObject

class CITSRouteRequestManager(private val webSocketManager: CITSWebSocketManager) {

    /**
     * This is read on each incoming message, so replacing it takes effect from the next message.
     */
    var routeRequestMessageListener: RouteRequestMessageListener? =  null

    internal fun handleRouteRequestResponse(json: JSONObject) {
        CITSLogger.logInfo(TAG, "Route request response, $json")
        // Any parse failure is caught and logged, and the listener is not called for that message.
        try {
            val response = Gson().fromJson(json.toString(), CitsRouteRequestResponse::class.java) as CitsRouteRequestResponse
            routeRequestMessageListener?.onRouteRequestResponse(response)
        } catch (e: Exception) {
            CITSLogger.logError(TAG, "Error parsing CitsRouteRequestResponse: ${e.message}")
        }
    }

    internal fun handleRouteStoppedNotification(json: JSONObject) {
        CITSLogger.logInfo(TAG, "Received route stopped notification: $json")
        try {
            val notification = Gson().fromJson(json.toString(), CITSRouteStoppedNotification::class.java) as CITSRouteStoppedNotification
            routeRequestMessageListener?.onRouteStoppedNotification(notification)
        } catch (e: Exception) {
            CITSLogger.logError(TAG, "Error parsing CITSRouteStoppedNotification: ${e.message}")
        }
    }

    /**
     * A null routeId is passed through to the request builder unchanged.
     */
    fun sendCancelRouteRequest(routeId: String? = null) {
        val citsRouteRequest = CITSRouteRequest.citsCancelRouteRequest(
            routeID = routeId
        )
        CITSLogger.logInfo(
            TAG,
            "Cancel Route + $citsRouteRequest"
        )
        // Both route requests pass the same two flags, false then true, and each request is logged
        // before it is sent.
        webSocketManager.sendMessage(
            citsRouteRequest,
            OBUProxyModule.CITS,
            false,
            true
        )
    }

    /**
     * Each inner list of points is one coordinate entry, and the whole list is handed to the
     * builder as it is.
     */
    fun sendSetRouteRequest(routeId: String, points: List<List<Double>>) {
        val citsRouteRequest = CITSRouteRequest.citsSetRouteRequest(
            routeID = routeId,
            route = points
        )
        CITSLogger.logInfo(
            TAG,
            "Set Route + $citsRouteRequest"
        )
        webSocketManager.sendMessage(
            citsRouteRequest,
            OBUProxyModule.CITS,
            false,
            true
        )
    }

    companion object {
        private const val TAG = "CITSRouteRequestManager"
    }
}
