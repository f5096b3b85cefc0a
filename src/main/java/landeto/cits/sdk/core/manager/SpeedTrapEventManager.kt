package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.SpeedTrapEventRequest
import landeto.cits.sdk.core.model.response.SpeedTrapEventResponse
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil

/**
 * Requests are fire-and-forget: there is no timeout or listener, and the response is only logged.
 */
class SpeedTrapEventManager (
    private val webSocketManager: CITSWebSocketManager
){

    /**
     * Sends a speed trap event to the OBU Proxy
     */
    fun sendSpeedTrapEvent(request: SpeedTrapEventRequest) {
        CITSLogger.logInfo(TAG, "Sending speed trap event: ${request.type}")
        webSocketManager.sendMessage(request.getSpeedTrapRequestString(), OBUProxyModule.SPEED_TRAP_EVENT)

    }

    /**
     * Manages responses received from the OBU proxy.
     * Gets the message from the OBU proxy and logs whether it's been successful.
     */
    fun unwrapSpeedTrapEventResponse(message: String) {
        OBUProxyWrapperUtil.unwrapAsString(message)?.let {
            handleSpeedTrapEventResponse(it)
        } ?: CITSLogger.logError(TAG, "Error unwrapping speed trap event (306) message")
    }

    /**
     * Handles speed trap message
     */
    private fun handleSpeedTrapEventResponse(message: String) {
        // A response that SpeedTrapEventResponse.fromMessage cannot parse is dropped without a log
        // line.
        SpeedTrapEventResponse.fromMessage(message)?.let {response ->
            if (response.success) {
                CITSLogger.logInfo(TAG, "SpeedTrapEvent Successfully added: ${response.message}")
            } else {
                CITSLogger.logInfo(TAG, "SpeedTrapEvent error: ${response.message}")
            }
        }

    }

    companion object {
        private const val TAG = "SpeedTrapEventManager"
    }

}
