/*
 * Collects TrafficLight events that share a commonID into one array, the portal, where each event
 * sits at its lane's uniformIndex, and reports every change to a callback. The synchronized add,
 * remove and update handlers skip any other event type. All three then call onPortalChanged, which
 * cancels a pending notification, snapshots the array and posts the callback on the main thread.
 * An add with a new commonID drops the old portal.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.extensions.runOnMainThread
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.response.TrafficLight
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * The callback receives a copy of the portal, or null once the portal has no lights left.
 */
class CITSTrafficLightManager(private val portalChangeCallback: (Array<TrafficLight?>?) -> Unit) {

    companion object {
        private const val ADD_DELAY: Long = 100
        private const val TAG = "CITSTrafficLightManager"
    }

    var currentPortal: Array<TrafficLight?> = emptyArray()
        private set

    private var currentCommonId: String? = null

    private var invokeCallbackJob: Job? = null

    @Synchronized
    fun onBaseEventAdded(baseEvent: BaseEvent) {
        if (baseEvent !is TrafficLight) return
        val message: String
        if (baseEvent.trafficLightInfo.commonID == currentCommonId) {
            message = "Traffic light commonId is same of commonId: $currentCommonId and added to current portal"
        } else {
            currentCommonId = baseEvent.trafficLightInfo.commonID
            // Sized so that every uniformIndex up to maxUniformIndex has a slot; for example, a
            // maxUniformIndex of 3 gives 4 slots, indexed 0 to 3.
            currentPortal = arrayOfNulls(baseEvent.laneInfo.maxUniformIndex + 1)
            message = "Traffic light commonId is not same and new portal is started with commonId: $currentCommonId"
        }
        CITSLogger.logInfo(TAG, message)
        CITSLogger.logInfo(TAG, "Traffic light added: $baseEvent")
        currentPortal[baseEvent.laneInfo.uniformIndex] = baseEvent
        onPortalChanged(true)
    }

    @Synchronized
    fun onBaseEventRemoved(baseEvent: BaseEvent) {
        if (baseEvent !is TrafficLight) return

        CITSLogger.logInfo(TAG, "Traffic light removed: $baseEvent")

        if (baseEvent.trafficLightInfo.commonID == currentCommonId) {
            CITSLogger.logInfo(TAG, "Traffic light removed from the portal with commonId: $currentCommonId")
            currentPortal[baseEvent.laneInfo.uniformIndex] = null
            if (!currentPortal.any { it != null }) {
                // An empty array makes onPortalChanged clear currentCommonId, so the next add
                // starts a fresh portal.
                currentPortal = emptyArray()
            }
            onPortalChanged(true)
        }
    }

    @Synchronized
    fun onBaseEventUpdated(baseEvent: BaseEvent) {
        if (baseEvent !is TrafficLight) return
        if (baseEvent.trafficLightInfo.commonID == currentCommonId) {
            currentPortal[baseEvent.laneInfo.uniformIndex] = baseEvent
            // Updates notify without the add delay and without logging.
            onPortalChanged(false, false)
        }
    }

    private fun onPortalChanged(shouldDelayNotifyCallback: Boolean = false, showLog: Boolean = true) {
        // Cancelling a pending job means a burst of changes delivers only the last snapshot, such
        // as adds arriving within ADD_DELAY ms of each other.
        invokeCallbackJob?.cancel()

        // Snapshot of the portal handed to the callback; null when the portal is empty
        val currentPortalCopy by lazy { currentPortal.takeIf { it.isNotEmpty() }?.copyOf() }

        with(currentPortalCopy) {
            val message = buildString {
                this@with?.forEachIndexed { index, trafficLight ->
                    appendLine("$index: $trafficLight")
                }
            }

            if (showLog) {
                CITSLogger.logInfo(TAG, "portal(${currentCommonId}) changed with:\n${message.ifEmpty { "empty" }}")
            }

            // The copy is null for an empty portal.
            if (this == null || this.isEmpty()) {
                currentCommonId = null
            }
        }

        // The copy was already taken inside the lock, so later writes to currentPortal don't
        // change what the callback sees.
        invokeCallbackJob = runOnMainThread {
            if (shouldDelayNotifyCallback) {
                delay(ADD_DELAY)
            }
            portalChangeCallback.invoke(currentPortalCopy)
        }
    }
}
