/*
 * Routes each incoming JSON message to a handler chosen by its kind: priority responses,
 * timestamps, deletions, errors, parking events, general events, or a fallback for anything
 * unrecognised. General events, timestamps and unknown events go through one path that keeps at
 * most one stored event per eventID. Adds, updates and removals on that path are reported to the
 * event listener and to the traffic light and matrix sign managers. Location updates go to the
 * matrix sign and traffic sign managers, and configuration and registration updates go to the
 * traffic sign manager. Listeners are nullable and read only when a callback fires, so they can be
 * set or replaced at any time after construction.
 */
package landeto.cits.sdk.core.manager

import android.content.Context
import android.location.Location
import landeto.cits.sdk.core.extensions.getGeneralEvent
import landeto.cits.sdk.core.extensions.getParkingEvent
import landeto.cits.sdk.core.extensions.getSlowMovingVehicleEvent
import landeto.cits.sdk.core.extensions.isErrorEvent
import landeto.cits.sdk.core.extensions.isEventDeletion
import landeto.cits.sdk.core.extensions.isTLCPriorityResponse
import landeto.cits.sdk.core.extensions.isTimestamp
import landeto.cits.sdk.core.interfaces.CITSEventListener
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.CITSMatrixSignListener
import landeto.cits.sdk.core.interfaces.CITSParkingEventListener
import landeto.cits.sdk.core.interfaces.CITSSlowMovingVehicleEventListener
import landeto.cits.sdk.core.interfaces.CITSTrafficLightListener
import landeto.cits.sdk.core.interfaces.PriorityResponseListener
import landeto.cits.sdk.core.manager.traffic_sign.CITSTrafficSignListener
import landeto.cits.sdk.core.manager.traffic_sign.CITSTrafficSignManager
import landeto.cits.sdk.core.manager.traffic_sign.models.TrafficSign
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.data.CITSRegistration
import landeto.cits.sdk.core.model.response.TLCPriority
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import landeto.cits.sdk.core.model.response.generalObjects.UnknownEvent
import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent
import landeto.cits.sdk.core.model.response.special.ErrorType
import landeto.cits.sdk.core.model.response.special.Timestamp
import kotlin.math.max
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * errorEventCallback receives each ErrorType parsed from an error message; if parsing throws
 * JSONException the callback is skipped.
 */
class CITSEventManager(context: Context, private val errorEventCallback: (ErrorType) -> Unit) {
    var eventListener: CITSEventListener? = null
    var parkingEventListener: CITSParkingEventListener? = null
    private val allEvents = ArrayList<BaseEvent>()

    /**
     * Builds a new list on each access, so callers can iterate or modify it without changing
     * allEvents, though the event objects themselves are shared.
     */
    val actualEvents: ArrayList<BaseEvent> get() = ArrayList(allEvents)

    /**
     * The lambda reads trafficLightListener when a portal arrives, not at construction, so a
     * listener set later still receives portals.
     */
    private val trafficLightManager = CITSTrafficLightManager {
        trafficLightListener?.onTrafficLightPortal(it)
    }

    var priorityResponseListener: PriorityResponseListener? = null
    var slowMovingVehicleEventListener: CITSSlowMovingVehicleEventListener? = null

    /**
     * The first callback reports the active portal and the second reports an upcoming lane
     * closure; both read matrixSignListener when they fire.
     */
    private val matrixSignManager = CITSMatrixSignManager(
        { portal ->
            matrixSignListener?.onActiveMatrixSignChanged(portal)

        },
        { closedSign, laneCloseType, isOnSameSide ->
            matrixSignListener?.onMatrixSignLaneClosedUpcoming(closedSign, laneCloseType, isOnSameSide)
        }
    )

    var matrixSignListener : CITSMatrixSignListener? = null
    var trafficLightListener: CITSTrafficLightListener? = null

    // Traffic Sign Manager
    private val trafficSignManager = CITSTrafficSignManager(
        context,
        object : CITSTrafficSignListener {
            // Each callback forwards to trafficSignListener, if one is set, and then logs.
            override fun onTrafficSignAdded(sign : TrafficSign) {
                trafficSignListener?.onTrafficSignAdded(sign)
                CITSLogger.logInfo("CITSEventManager", "Traffic sign active: $sign")
            }

            override fun onTrafficSignRemoved( sign: TrafficSign) {
                trafficSignListener?.onTrafficSignRemoved(sign)
                CITSLogger.logInfo("CITSEventManager", "Traffic sign removed: $sign")
            }

            override fun onTrafficSignsInAreaChanged(signs: List<TrafficSign>) {
                trafficSignListener?.onTrafficSignsInAreaChanged(signs)
                CITSLogger.logInfo("CITSEventManager", "Traffic signs in area changed: ${signs.size}")
            }
        }
    )

    var trafficSignListener: CITSTrafficSignListener? = null

    // Private Methods

    private fun addEvent(event: BaseEvent): Boolean {
        // Scans by eventID and replaces a match at the same index to keep list order; for example,
        // with [A, B], an update B' gives [A, B'] and returns false. With no match the event is
        // appended and true is returned, and analyzeBaseEvent uses this result to choose between
        // added and changed callbacks.
        for (i in allEvents.indices) {
            val item = allEvents[i]
            if (item.info.eventID == event.info.eventID) {
                allEvents.removeAt(i)
                // Re-insert the updated event in place of the existing one
                allEvents.add(i, event)
                CITSLogger.logDebug(TAG, "Existing event updated: ${event.info.eventID}")
                return false
            }
        }

        allEvents.add(event)

        CITSLogger.logDebug(TAG, "New event added: ${event.info.eventID}")
        return true
    }

    /**
     * Unknown events take the same store, update and delete path as recognised general events.
     */
    private fun addUnknownEvent(message: JSONObject) {
        val unknownEvent = UnknownEvent(message)
        analyzeBaseEvent(unknownEvent)
    }

    private fun analyzeBaseEvent(event: BaseEvent) {
        // The incoming event object is reported as removed to both managers even when no stored
        // event has its ID; deleteEvent then removes the stored copy by ID.
        if (event.info.isDeleted) {
            trafficLightManager.onBaseEventRemoved(event)
            matrixSignManager.onBaseEventRemoved(event)
            deleteEvent(event.info.eventID)
        } else {
            if (addEvent(event)) {
                eventListener?.onEventAdded(event)
                trafficLightManager.onBaseEventAdded(event)
                matrixSignManager.onBaseEventAdded(event)
            } else {
                eventListener?.onEventChanged(event)
                trafficLightManager.onBaseEventUpdated(event)
                matrixSignManager.onBaseEventUpdated(event)
            }
        }
    }

    /**
     * Parking events are not stored, so the parking listener gets every one as an addition,
     * repeats included.
     */
    private fun analyzeBaseParkingEvent(event: BaseParkingEvent) {
        parkingEventListener?.onParkingEventAdded(event)
    }

    /**
     * A deletion message must carry info.eventID; if that field is missing, the JSONException is
     * printed and nothing is deleted.
     */
    private fun analyzeDeleteEvent(message: JSONObject) {
        try {
            deleteEvent(
                message
                    .getJSONObject("info")
                    .getString("eventID")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun analyzeErrorEvent(message: JSONObject){
        try {
            val error= ErrorType(message)
            errorEventCallback(error)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the whole message with Gson; any failure is logged and the priority listener is not
     * called.
     */
    private fun analyzeTLCPriorityResponse(message: JSONObject) {
        try {
            val tlcPriority = Gson().fromJson(message.toString(), TLCPriority::class.java)
            priorityResponseListener?.onPriorityResponse(tlcPriority)
        } catch (e: Exception) {
            CITSLogger.logError(TAG, "Error parsing TLC priority: $e")
        }
    }

    private fun analyzeTimestamp(message: JSONObject) {
        try {
            // A timestamp is handled as a base event, so it is stored and updated under its own
            // eventID like any other event.
            val timestampEvent = Timestamp(message)
            analyzeBaseEvent(timestampEvent)
        } catch (e: Exception) {
            CITSLogger.logError(TAG, "Error analyzing timestamp: $e")
        }
    }

    /**
     * Removes only the first match; the managers and the listener are told before removal, so they
     * still see the stored event. An unknown ID does nothing.
     */
    private fun deleteEvent(eventId: String) {
        for (i in allEvents.indices) {
            val event = allEvents[i]
            if (event.info.eventID == eventId) {
                trafficLightManager.onBaseEventRemoved(event)
                matrixSignManager.onBaseEventRemoved(event)
                eventListener?.onEventDeleted(event)
                // Returning right after removeAt avoids continuing the loop over indices that have
                // shifted.
                allEvents.removeAt(i)
                CITSLogger.logDebug(TAG, "Event deleted $eventId")
                return
            }
        }
    }

    // Public Methods

    fun analyseSlowMovingVehicleEvent(message: JSONObject) {
        // Messages that give no slow moving vehicle event are ignored.
        val event = message.getSlowMovingVehicleEvent() ?: return
        slowMovingVehicleEventListener?.onEvent(event)
    }

    /**
     * The first matching check wins, so a message that passes several checks is handled only by
     * the earliest one; parking is tried before general events, and unknown events come last.
     */
    fun analyzeMessage(message: JSONObject) {
        if (message.isTLCPriorityResponse()) {
            analyzeTLCPriorityResponse(message)
        } else if (message.isTimestamp()) {
            analyzeTimestamp(message)
        } else if (message.isEventDeletion()) {
            analyzeDeleteEvent(message)
        } else if (message.isErrorEvent()) {
            analyzeErrorEvent(message)
        } else {
            val parkingEvent = message.getParkingEvent()
            if (parkingEvent == null) {
                val baseEvent = message.getGeneralEvent()
                if (baseEvent == null) {
                    addUnknownEvent(message)
                } else {
                    analyzeBaseEvent(baseEvent)
                }
            } else {
                analyzeBaseParkingEvent(parkingEvent)
            }
        }
    }

    /**
     * Clear all events.
     */
    fun clearEvents() {
        // Empties the store and tells both the event and parking listeners that all their events
        // are gone.
        allEvents.clear()

        eventListener?.onDeleteAllEvents()
        parkingEventListener?.onDeleteAllParkingEvents()

        CITSLogger.logDebug(TAG, "All events cleared")
    }

    /**
     * Destroy the event manager.
     */
    fun destroy() {
        // Unlike clearEvents, no listener is notified here; only eventListener is detached, and
        // the other listeners stay set.
        allEvents.clear()
        eventListener = null
    }

    // Internal Methods

    internal fun onLocationUpdate(location: Location) {
        // CITSEvent Stuff
        if(matrixSignManager.checkActiveMatrixSignPortal){
            // The matrix sign portal is recomputed from the location only while the manager's
            // checkActiveMatrixSignPortal flag is true.
            matrixSignManager.updateActiveMatrixSignPortal(location)
        }

        // Traffic Sign Stuff
        trafficSignManager.onLocationUpdate(location)
    }

    /**
     * Configuration is used only by the traffic sign manager.
     */
    internal fun updateConfiguration(config: CITSConfiguration) {
        trafficSignManager.updateConfiguration(config)
    }

    /**
     * Registration is likewise passed only to the traffic sign manager.
     */
    internal fun updateRegistration(registration: CITSRegistration) {
        trafficSignManager.updateRegistration(registration)
    }

    companion object {
        /**
         * TAG labels this class's own debug and error logs; the traffic sign callbacks log under a
         * separate literal tag.
         */
        private const val TAG = "EventManager"
    }
}
