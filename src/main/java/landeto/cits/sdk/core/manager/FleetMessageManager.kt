/*
 * Handles fleet dispatch and fleet metadata traffic on the shared web socket, and sends dispatch
 * replies and language updates. Dispatch messages arrive as text through
 * unwrapFleetDispatchMessage and are parsed with Gson. Each one is acknowledged with a receipt on
 * the FLEET_DISPATCH_MESSAGE module and then handed to the dispatch listener. Metadata results
 * arrive as JSON through unwrapFleetMetadataMessage and go to a one-shot Boolean callback, which
 * must be set before the response arrives.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.FleetDispatchMessageListener
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.fleet.UpdateLanguageRequest
import landeto.cits.sdk.core.model.request.fleet.dispatch.FleetDispatchMessageReceived
import landeto.cits.sdk.core.model.request.fleet.dispatch.FleetDispatchMessageReply
import landeto.cits.sdk.core.model.response.fleet.FleetDispatchMessage
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import org.json.JSONObject

class FleetMessageManager(private val webSocketManager: CITSWebSocketManager) {

    /**
     * Stays set across destroy; only the metadata callback is cleared there.
     */
    private var fleetDispatchMessageListener: FleetDispatchMessageListener? = null
    /**
     * One-shot: handleFleetMetadataResponse clears it after use, so it must be set again before
     * each metadata response.
     */
    private var fleetMetadataUpdateCallback: ((Boolean) -> Unit)? = null

    private fun handleFleetDispatchMessage(msg: String) {
        try {
            Gson().fromJson(msg, FleetDispatchMessage::class.java).let {
                CITSLogger.logInfo(
                        TAG,
                        "Fleet dispatch message received: ${it.pushMessage.id}," +
                                " ts: ${it.pushMessage.timestamp}, clientId: ${it.pushMessage.clientID}")
                // The receipt carries only the push message id and goes out before the listener
                // runs, so a listener that throws cannot hold back the acknowledgement.
                sendMessageReceivedResponse(
                        FleetDispatchMessageReceived.getJSONObject(it.pushMessage.id),
                        OBUProxyModule.FLEET_DISPATCH_MESSAGE
                )
                fleetDispatchMessageListener?.onFleetDispatchMessageReceived(it)
            }
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught. A malformed message is logged and sends no
            // receipt.
            CITSLogger.logError(
                    TAG,
                    "Error parsing dispatch message from json ${e.message}]")
        }
    }

    private fun handleFleetMetadataResponse(msg: JSONObject) {
        // A response with no success key counts as a failure, and the callback receives false.
        if (msg.has("success")) {
            val success = msg.getBoolean("success")
            CITSLogger.logInfo(
                    TAG,
                    "Fleet metadata response received, update success status: $success")
            fleetMetadataUpdateCallback?.invoke(success)
        } else {
            CITSLogger.logError(TAG, "Error, could not get `success` status from metadata response")
            fleetMetadataUpdateCallback?.invoke(false)
        }
        // Cleared on both branches, so a later response that arrives with no new callback set
        // reaches nobody.
        fleetMetadataUpdateCallback = null
    }

    var sessionId: String? = null

    /**
     * The reply goes out on FLEET_DISPATCH_MESSAGE, the same module the receipts use, built from
     * the message id and the reply text.
     */
    fun sendMessageReply(msgId: String, msgReply: String) {
        CITSLogger.logInfo(TAG, "Send the reply: $msgReply of message: $msgId")
        webSocketManager.sendMessage(
                message = FleetDispatchMessageReply.getJSONObject(msgId, msgReply),
                type = OBUProxyModule.FLEET_DISPATCH_MESSAGE)
    }

    // region Message unwrappers
    fun unwrapFleetMetadataMessage(msg: String) {
        val unwrapped = OBUProxyWrapperUtil.unwrapAsJSONObject(msg)
        unwrapped?.let { handleFleetMetadataResponse(it) }
                ?: CITSLogger.logError(TAG, "Error unwrapping Metadata (300) message")
    }

    fun unwrapFleetDispatchMessage(msg: String) {
        // Unwrapped as a string because Gson parses the raw text. Metadata uses a
        // JSONObject instead.
        val unwrapped = OBUProxyWrapperUtil.unwrapAsString(msg)
        // A null unwrap result is only logged: no receipt is sent and the listener is not called.
        unwrapped?.let { handleFleetDispatchMessage(it) }
                ?: CITSLogger.logError(TAG, "Error unwrapping Dispatch (304) message (Two way")
    }
    // endregion

    private fun sendMessageReceivedResponse(jsonObject: JSONObject, module: OBUProxyModule) {
        webSocketManager.sendMessage(message = jsonObject, type = module)
    }

    /**
     * Sent on the UPDATE_LANGUAGE module; no answer to it is handled in this class.
     */
    fun updateLanguageCode(languageCode: String) {
        CITSLogger.logInfo(TAG, "Update the language code: $languageCode")
        webSocketManager.sendMessage(
                message = UpdateLanguageRequest.getJSONObject(languageCode),
                type = OBUProxyModule.UPDATE_LANGUAGE)
    }

    /**
     * Only the metadata callback is dropped; the dispatch listener stays set.
     */
    fun destroy() {
        fleetMetadataUpdateCallback = null
    }

    fun getFleetDispatchMessageListener(): FleetDispatchMessageListener? {
        return fleetDispatchMessageListener
    }

    fun setFleetDispatchMessageListener(fleetDispatchMessageListener: FleetDispatchMessageListener?) {
        // The parameter shadows the field, so the qualified this is needed to assign the field
        // rather than the parameter.
        this@FleetMessageManager.fleetDispatchMessageListener = fleetDispatchMessageListener
    }

    fun getFleetMetadataUpdateCallback(): ((Boolean) -> Unit)? {
        return fleetMetadataUpdateCallback
    }

    fun setFleetMetadataUpdateCallback(fleetMetadataUpdateCallback: ((Boolean) -> Unit)?) {
        this@FleetMessageManager.fleetMetadataUpdateCallback = fleetMetadataUpdateCallback
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"
        private const val TAG = "FleetMessageManager"
    }
}
