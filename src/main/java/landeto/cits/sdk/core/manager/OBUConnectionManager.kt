/*
 * Keeps track of which OBU module groups are enabled or disabled, sends the enabled group keys to
 * the OBU proxy through the websocket manager, and updates each group's connection status from the
 * proxy's replies. Enabling or disabling a group first starts a 2-second timeout and puts a status
 * callback on the group, then moves the group between two sets and tries to send the update. A
 * later client-update response or connection-status update calls that callback and clears it,
 * which cancels the timeout. If neither arrives in time, the timeout reports false. The two sets
 * live in the companion object, so every instance shares them.
 */
package landeto.cits.sdk.core.manager

import android.os.Handler
import android.os.Looper

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.ConnectionStatusListener
import landeto.cits.sdk.core.model.data.OBUModuleGroup
import landeto.cits.sdk.core.model.enums.BMConnectionStatus
import landeto.cits.sdk.core.model.response.obu.ConnectionStatusUpdate
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil

/**
 * citsModuleConnectionChangedCallback receives true when the CITS group becomes CONNECTED and
 * false when it becomes DISCONNECTED. A RECONNECTING update does not call it.
 */
class OBUConnectionManager(
    private val webSocketManager: CITSWebSocketManager,
    private val citsModuleConnectionChangedCallback: (Boolean) -> Unit
) {
    /**
     * Listener for module group connection status changes.
     */
    var connectionStatusListener: ConnectionStatusListener? = null

    /**
     * True if the OBU proxy is in use. Module group updates are only sent while this is set.
     * Use enable/disable module group functions.
     */
    var usingOBUProxy = false

    /**
     * Handles timeout for module updates
     */
    private var moduleCallBackHandler = Handler(Looper.getMainLooper())

    /**
     * Uses the same websocket manager as this class to send speed trap events.
     */
    val speedTrapEventManager = SpeedTrapEventManager(webSocketManager)


    /**
     * Disables communications for a specific module.
     */
    fun disableModuleGroup(moduleGroup: OBUModuleGroup, callback: ((Boolean) -> Unit)? = null) {
        CITSLogger.logInfo(TAG, "[Location DEBUG] Trying to disable module: ${moduleGroup.key}")

        // The timeout and the group's status callback are set up before the request is sent, so a
        // reply handled afterwards finds the callback in place.
        callbackTimeOut(moduleGroup, callback)

        updateModuleGroup(false, moduleGroup)
    }

    /**
     * Enables communications for a specific module.
     */
    fun enableModuleGroup(moduleGroup: OBUModuleGroup, callback: ((Boolean) -> Unit)? = null) {
        CITSLogger.logInfo(TAG, "Trying to enable module: ${moduleGroup.key}")

        callbackTimeOut(moduleGroup, callback)

        updateModuleGroup(true, moduleGroup)
    }

    /**
     * The group is moved from one set to the other, so the two sets never share a member.
     * Repeating the same call changes nothing, because both are sets.
     */
    private fun updateModuleGroup(enabled: Boolean, moduleGroup: OBUModuleGroup) {
        if (enabled) {
            enabledOBUModuleGroups.add(moduleGroup)
            disabledOBUModuleGroups.remove(moduleGroup)
        } else {
            enabledOBUModuleGroups.remove(moduleGroup)
            disabledOBUModuleGroups.add(moduleGroup)
        }

        updateObuModuleGroups()
    }

    private fun updateObuModuleGroups() {
        // If the proxy is not in use or the socket is not ready, the set change is kept but
        // nothing is sent. The next successful send carries it, because each send includes the
        // full enabled list.
        if (usingOBUProxy && webSocketManager.readyToSend) {
            CITSLogger.logInfo(
                TAG, "[Location DEBUG] Trying to update OBU modules. " +
                        "Enabled modules: $enabledOBUModuleGroupKeys"
            )

            // The whole enabled list is sent, not just the change. For example, enabling FCD while
            // FLUX is already enabled sends both keys.
            if (!webSocketManager.updateOBUProxyModuleGroups(enabledOBUModuleGroupKeys)) {
                CITSLogger.logInfo(TAG, "[Location DEBUG] Tried to send module update request, but failed.")
            }
        } else {
            CITSLogger.logInfo(TAG, "[Location DEBUG] Could not send module update request")
        }
    }

    private fun callbackTimeOut(moduleGroup: OBUModuleGroup, callback: ((Boolean) -> Unit)? = null) {
        // lateinit lets the timeout Runnable and statusCallback refer to each other: the Runnable
        // checks statusCallback, and statusCallback removes the Runnable.
        lateinit var statusCallback: (Boolean) -> Unit
        // Report failure if no status change arrives within 2 seconds
        val timeout = Runnable {
            // The identity check clears the group's callback only if it is still the one this call
            // installed. A newer call's callback is left in place, but this call's caller still
            // receives false.
            if (moduleGroup.statusChangedCallback === statusCallback) {
                moduleGroup.statusChangedCallback = null
            }
            callback?.invoke(false)
        }
        moduleCallBackHandler.postDelayed(timeout, 2000)

        statusCallback = {
            moduleCallBackHandler.removeCallbacks(timeout)
            callback?.invoke(it)
        }
        // Any earlier callback on the group is overwritten. The earlier call's timeout is still
        // posted, so that caller will later receive false.
        moduleGroup.statusChangedCallback = statusCallback
    }


    /**
     * Resets the module group lists: all module groups become disabled.
     */
    fun destroy() {
        // Only the sets are reset. No update is sent to the proxy, and the groups' connection
        // statuses and pending callbacks are left as they are.
        enabledOBUModuleGroups.clear()
        disabledOBUModuleGroups.addAll(OBUModuleGroup.values())
    }




    companion object {
        private const val TAG = "OBUConnectionManager"

        /**
         * These sets are static, so they outlive any instance. At start every listed group is
         * disabled and none is enabled.
         */
        val enabledOBUModuleGroups = mutableSetOf<OBUModuleGroup>()
        val disabledOBUModuleGroups = mutableSetOf(
            OBUModuleGroup.FLUX,
            OBUModuleGroup.FCD,
            OBUModuleGroup.CITS,
            OBUModuleGroup.TOLL
        )

        private val allOBUModuleGroups: List<OBUModuleGroup>
            get() = OBUModuleGroup.values()

        val enabledOBUModuleGroupKeys: List<String>
            get() = enabledOBUModuleGroups.map { it.key }

        private const val SUCCESS = "success"
    }









    /**
     * Called when we get a hello message.
     * Note that we currently don't check if this hello is the expected response -- we assume it is.
     */
    internal fun onHelloMessageReceived() {
        // Groups are marked connected here without calling their status callbacks. Any pending
        // callbacks stay in place for a later response or their timeout.
        CITSLogger.logInfo(TAG, "Initial OBU modules connected: $enabledOBUModuleGroupKeys")
        enabledOBUModuleGroups.forEach {
            disabledOBUModuleGroups.remove(it)
            // CITS keeps its current status here. Only handleConnectionStatusUpdate changes it.
            when (it) {
                is OBUModuleGroup.CITS -> {
                }

                else -> it.connectionStatus = BMConnectionStatus.CONNECTED
            }
        }
    }

    /**
     * Receive module ("client") update response.
     */
    internal fun handleClientUpdateResponse(message: String) {
        CITSLogger.logInfo(TAG, "[Location DEBUG] handleClientUpdateResponse()")
        OBUProxyWrapperUtil.unwrapAsJSONObject(message)?.let { translatedJson ->
            if (translatedJson.has(SUCCESS)) {
                val success = translatedJson.getBoolean(SUCCESS)
                CITSLogger.logInfo(TAG, "[Location DEBUG] Client update successful: $success")

                // If success is false, no status changes and no callbacks run. The pending callers
                // get false from their timeouts.
                if (success) {
                    enabledOBUModuleGroups.forEach {
                        CITSLogger.logInfo(TAG, "[Location DEBUG] ${it.key} enabled")

                        // Enabled module groups other than CITS are assumed connected
                        if (it != OBUModuleGroup.CITS) {
                            it.connectionStatus = BMConnectionStatus.CONNECTED
                            it.statusChangedCallback?.invoke(true)
                            it.statusChangedCallback = null
                        }
                    }

                    disabledOBUModuleGroups.forEach {
                        CITSLogger.logInfo(TAG, "[Location DEBUG] ${it.key} disabled")
                        it.connectionStatus = BMConnectionStatus.DISCONNECTED
                        // A disabled group reports true, meaning the request to disable it went
                        // through.
                        it.statusChangedCallback?.invoke(true)
                        it.statusChangedCallback = null
                    }
                }
            } else {
                CITSLogger.logInfo(TAG, "[Location DEBUG] Client update: response had no `success` value.")
            }
        } ?: CITSLogger.logInfo(TAG, "[Location DEBUG] Client update: could not parse message.")
    }

    /**
     * Handles connection status update messages from the OBU proxy.
     * These help us know when a module group is connected and disconnected.
     */
    internal fun handleConnectionStatusUpdate(message: String) {
        CITSLogger.logInfo(TAG, "[Location DEBUG] handleConnectionStatusUpdate()")
        ConnectionStatusUpdate.fromMessage(message)?.let { connectionStatusUpdate ->
            CITSLogger.logInfo(
                TAG,
                "[Location DEBUG] Module connection status update received for " +
                        "${connectionStatusUpdate.module}: ${connectionStatusUpdate.status}"
            )
            CITSLogger.logInfo(
                TAG,
                "Module connection status update received for " +
                        "${connectionStatusUpdate.module}: ${connectionStatusUpdate.status}"
            )

            // Any status string other than "connected" or "reconnecting" counts as DISCONNECTED.
            val newStatus = when (connectionStatusUpdate.status) {
                "connected" -> BMConnectionStatus.CONNECTED
                "reconnecting" -> BMConnectionStatus.RECONNECTING
                else -> BMConnectionStatus.DISCONNECTED
            }

            val moduleGroup = allOBUModuleGroups.firstOrNull {
                it.key == connectionStatusUpdate.module
            }

            moduleGroup?.let {
                it.connectionStatus = newStatus

                // A RECONNECTING update leaves the callback pending. A later connected or
                // disconnected update, or the timeout, completes it. A DISCONNECTED update still
                // reports true.
                if (newStatus != BMConnectionStatus.RECONNECTING) {
                    it.statusChangedCallback?.invoke(true)
                    it.statusChangedCallback = null
                }

                if (it == OBUModuleGroup.CITS) {
                    if (it.connectionStatus == BMConnectionStatus.CONNECTED) {
                        citsModuleConnectionChangedCallback.invoke(true)
                    } else if (it.connectionStatus == BMConnectionStatus.DISCONNECTED) {
                        citsModuleConnectionChangedCallback.invoke(false)
                    }
                }
            } ?: run {
                CITSLogger.logInfo(
                    TAG, "Could not handle module update " +
                            "message, ${connectionStatusUpdate.module} is unknown."
                )
            }
        }
    }

    /**
     * Returns whether the CITS module is enabled.
     */
    val isCitsModuleEnabled: Boolean
        get() {
            // This checks whether CITS is in the enabled set, not whether it is connected.
            return enabledOBUModuleGroups.contains(OBUModuleGroup.CITS)
        }

}
