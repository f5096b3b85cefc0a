package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.LatLng
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.fleet.navigation.NavigationModuleRequests
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import org.json.JSONObject

/**
 * A class that manages the Navigation Module functionality via the OBU Proxy.
 *
 * @property webSocketManager The manager to handle WebSocket communication.
 */
class NavigationModuleManager(private val webSocketManager: CITSWebSocketManager) {

    /**
     * Helper method to handle the unwrapped Navigation Module message.
     *
     * @param json The JSONObject to be handled.
     */
    private fun handleNavigationMessage(json: JSONObject) {
        // A payload without "success" is dropped silently. Results here are only logged and no
        // listener is notified.
        if (json.has(SUCCESS)) {
            if (json.getBoolean(SUCCESS)) {
                // getInt and getString throw JSONException if "type" or "message" is missing or of
                // the wrong kind. A success flag alone is therefore not enough.
                CITSLogger.logInfo(
                    TAG,
                    "type: ${json.getInt(TYPE)}, " +
                        "message: ${json.getString(MESSAGE)}, " +
                        "success: true",
                )
            } else {
                CITSLogger.logError(
                    TAG,
                    "type: ${json.getInt(TYPE)}, " +
                        "message: ${json.getString(MESSAGE)}, " +
                        "success: false",
                )
            }
        }
    }

    /**
     * Cancels the current navigation destination.
     */
    fun cancelNavigationDestination() {
        // Unlike the Job requests, wrapMessage is not passed here, so sendMessage's default
        // applies.
        NavigationModuleRequests.cancelNavigationDestination().let {
            webSocketManager.sendMessage(
                message = it,
                type = OBUProxyModule.NAVIGATION,
            )
        }
    }

    /**
     * Sets the navigation destination for the CITS Navigation Module.
     *
     * @param origin The origin coordinates.
     * @param destination The destination coordinates.
     * @param label An optional label, empty by default.
     */
    fun setNavigationDestination(origin: LatLng, destination: LatLng, label: String = "") {
        // An omitted label is sent as the empty default rather than left out.
        NavigationModuleRequests.setNavigationDestination(origin, destination, label).let {
            webSocketManager.sendMessage(
                message = it,
                type = OBUProxyModule.NAVIGATION,
            )
        }
    }

    /**
     * Unwraps the Navigation Module message and logs its result.
     * @param message The wrapped Navigation Module message.
     */
    fun unwrapNavigationModuleMessage(message: String) {
        // When unwrapping returns null, the message is logged and dropped. Nothing else happens.
        OBUProxyWrapperUtil.unwrapAsJSONObject(message)?.let { navigationModuleJSON ->
            handleNavigationMessage(navigationModuleJSON)
        } ?: run {
            CITSLogger.logError(
                TAG,
                "Error unwrapping Navigation Module (401) message"
            )
        }
    }

    companion object {
        const val TAG = "NavigationModuleManager"
        const val MESSAGE = "message"
        const val SUCCESS = "success"
        const val TYPE = "type"
    }
}
