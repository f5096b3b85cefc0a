package landeto.cits.sdk.core.manager

import android.location.Location

import landeto.cits.sdk.core.extensions.runOnAsyncThread
import landeto.cits.sdk.core.extensions.runOnMainThread
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.MatrixSignPortal
import landeto.cits.sdk.core.model.enums.LaneClosedType
import landeto.cits.sdk.core.model.response.ExpressLaneClosed
import landeto.cits.sdk.core.model.response.VMSLaneClosed
import landeto.cits.sdk.core.model.response.VMSNonActive
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import landeto.cits.sdk.core.model.response.generalObjects.Info
import landeto.cits.sdk.core.model.response.generalObjects.LaneInfo
import landeto.cits.sdk.core.model.response.generalObjects.VMS
import landeto.cits.sdk.core.model.response.generalObjects.VMSBaseEvent
import landeto.cits.sdk.core.utils.LocationInfo
import landeto.cits.sdk.core.utils.differenceBetweenBearings
import landeto.cits.sdk.core.utils.getLocation
import landeto.cits.sdk.core.utils.trueBearingTo

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Class that manages everything related to Matrix Signs
 *
 * The flow for controlling the display of Matrix Signs:
 * 1. Match the logical unit IDs of the received VMS/predecessors/successors to form a portal which
 *    may contain VMSs of all lanes [sortedMatrixSignPortalList]
 * 2. Get the active portal based on the user's location [activeMatrixSignHashCode]
 * 3. Update the portals with new VMS events of the same commonId
 *    [onBaseEventAdded], [onBaseEventUpdated], [onBaseEventRemoved]
 *
 * @param activePortalUpdatedCallback callback function which is called whenever the active portal is updated
 * @param laneClosedCallback callback function called whenever a portal is received with lane closures
 */
internal class CITSMatrixSignManager(
    private val activePortalUpdatedCallback: (MatrixSignPortal?) -> Unit,
    private val laneClosedCallback: (
        VMSLaneClosed?,
        LaneClosedType,
        Boolean
    ) -> Unit
) {
    /**
     * A hash set, so an event equal to one already held is stored once, and removal matches by
     * equality.
     */
    private val expressLaneClosedEvents = hashSetOf<ExpressLaneClosed>()
    private var rawMatrixSignPortalList: ArrayList<MatrixSignPortal> = arrayListOf()
    private var sortedMatrixSignPortalList: ArrayList<MatrixSignPortal> = arrayListOf()
    private var activeMatrixSignHashCode: Int? = null
    private var currentLaneClosedEvent: VMSLaneClosed? = null
    private var checkLaneClosedJob: Job? = null

    /**
     * Whether upcoming VMS lane closures are checked
     */
    var checkUpcomingLaneClosed = true

    /**
     * Whether active portals are checked using location updates by comparing bearings and distances
     */
    var checkActiveMatrixSignPortal = true

    /**
     * Called when express closed lane events are added or removed
     */
    private fun onExpressLaneClosedEvent(expressLaneClosed: ExpressLaneClosed, isAdded: Boolean) {
        if (isAdded) {
            expressLaneClosedEvents.add(expressLaneClosed)
        } else {
            expressLaneClosedEvents.remove(expressLaneClosed)
        }

        // Remove all events that are too far away
        expressLaneClosedEvents.removeAll {
            // Prunes all held events, including one just added, when farther than
            // MAX_PORTAL_DISTANCE_METERS. Events without a location are kept.
            LocationInfo.getCurrentLocation()?.let { current -> it.geoJSON.getLocation()?.distanceTo(current) }
                .let { result -> result != null && result > MAX_PORTAL_DISTANCE_METERS }
        }
    }

    /**
     * Sorts the portals in the correct order in [sortedMatrixSignPortalList] if needed, validates them,
     * checks for upcoming lane closures and updates the active portal.
     *
     * @param isNewPortal true if the portals need to be sorted again
     */
    @Synchronized
    private fun updatePortalList(isNewPortal: Boolean) {
        // If we received a new portal, we need to re-sort the portals
        if (isNewPortal) {
            // Sorting rebuilds the sorted list from the raw list, so portals that validation
            // dropped come back here and are checked again. Without a re-sort they stay out.
            sortMatrixSignPortals()
        }
        // Always revalidate the portals in case one of them is not fully filled out
        validateMatrixSigns()

        if (checkUpcomingLaneClosed) {
            if (currentLaneClosedEvent == null) {
                // Without an active lane closure, check after a short delay, replacing any pending check
                checkLaneClosedJob?.cancel()
                // With no closure shown, checks are delayed 500 ms and each new update cancels the
                // pending one. The check runs with whatever list exists when the delay ends. With
                // a closure shown, it runs at once so the clearing is reported without delay.
                checkLaneClosedJob = runOnAsyncThread {
                    delay(500L)
                    checkForUpcomingLaneClosed()
                }
            } else {
                checkForUpcomingLaneClosed()
            }
        }

        // Update the active portal for the current location
        if (checkActiveMatrixSignPortal) LocationInfo.getCurrentLocation()?.let {
            // The active portal is only recomputed when a current location is known.
            updateActiveMatrixSignPortal(it)
        }
    }

    /**
     * Validates the portals in the [sortedMatrixSignPortalList].
     * Each portal contains a map of different VMSs from different directions corresponding to the
     * same commonId.
     * If there are any gaps within that map (for example, a null VMS from one lane), the method
     * inserts fake VMSs.
     * Also makes sure the Matrix Signs are sorted from left lane to right lane.
     *
     * A portal whose Matrix Signs disagree on the number of lanes, or which is more than 2500 m away,
     * is not valid and will be removed from sortedMatrixSignPortalList
     */
    private fun validateMatrixSigns() {
        // Uses the iterator's remove so invalid portals can be dropped while iterating over the
        // same list.
        sortedMatrixSignPortalList.iterator().apply {
            while (hasNext()) {
                val portal = next()
                var isPortalValid = true
                // Get highest lane index (total number of lanes) of the first Matrix Sign
                val maxLaneIndex = portal.matrixSigns.values.fold(-1) { maxUniformIndex, vmsBaseEvent ->
                    val newMaxUniformIndex = vmsBaseEvent.laneInfo.maxUniformIndex
                    // The first sign sets the reference lane count. Any later sign with a
                    // different maxUniformIndex marks the portal invalid. With an empty map the
                    // result stays -1, the range 1..-1 is empty and no fake signs are made.
                    if (maxUniformIndex == -1) return@fold newMaxUniformIndex
                    if (newMaxUniformIndex != maxUniformIndex) isPortalValid = false
                    maxUniformIndex
                }
                // Insert fake Matrix Signs from lane numbers 1 to maxLaneIndex (see if any are missing)
                for (laneNum in 1..maxLaneIndex) {
                    // Fills lane gaps. For example, maxLaneIndex 3 with signs at lanes 1 and 3
                    // gets a fake VMSNonActive at lane 2 with eventID "2/3".
                    if (portal.matrixSigns[laneNum] != null) continue
                    // Create a fake VMSNonActive object with minimum info necessary
                    val vmsNonActive = VMSNonActive().also {
                        // The eventID "lane/max" plus the portal's commonId lets the fake sign
                        // match its portal and lane.
                        it.info = Info().apply { eventID = "$laneNum/$maxLaneIndex" }
                        it.vms = VMS(portal.commonId, false, false, 0, "", "")
                        it.laneInfo = LaneInfo().apply {
                            uniformIndex = laneNum
                            maxUniformIndex = maxLaneIndex
                        }
                    }
                    portal.matrixSigns[laneNum] = vmsNonActive
                }
                // Portals too far away from the vehicle are not valid
                val currentLocation = LocationInfo.getCurrentLocation()
                val portalLocation = portal.location
                // A portal is only judged too far when both locations are known. Without either,
                // it stays valid.
                if (currentLocation != null && portalLocation != null &&
                    currentLocation.distanceTo(portalLocation) > MAX_PORTAL_DISTANCE_METERS
                ) {
                    isPortalValid = false
                }
                // Order Matrix Signs from laneNum 1 to maxLaneIndex (order is maintained by LinkedHashMap)
                if (isPortalValid) {
                    // Rebuilds the map into a LinkedHashMap sorted by lane key, so keys 3, 1, 2
                    // iterate as 1, 2, 3.
                    portal.matrixSigns = portal.matrixSigns.toList().sortedBy { it.first }.toMap(LinkedHashMap())
                } else {
                    // Remove the portal if not valid
                    remove()
                }
            }
        }
    }

    /**
     * Always checks for lane closures in all portals received.
     * Once a portal is found with at least one lane closed, no more portals are checked.
     */
    @Synchronized
    private fun checkForUpcomingLaneClosed() {
        // Takes the first closure in sorted order, so the order built by sortMatrixSignPortals
        // decides which closure is reported.
        val firstPortal = sortedMatrixSignPortalList.firstOrNull { it.numberOfLanesClosed > 0 }

        val laneClosedEvent = firstPortal?.laneClosedEvent

        // We have an upcoming lane closure event continue
        if (firstPortal != null && laneClosedEvent != null) {

            val numberOfLanesClosed = firstPortal.numberOfLanesClosed
            val numberOfLanes = laneClosedEvent.laneInfo.maxUniformIndex
            val laneClosedCurrentIndex = laneClosedEvent.laneInfo.uniformIndex

            // Branch order matters. More than one closed lane, or a single-lane road, is always
            // ANY_MIDDLE_LANE. For example, 3 lanes with only lane 3 closed gives RIGHT_LANE.
            val laneClosedType = when {
                // There are more than 1 lanes that are closed or number of difference ways is exactly 1
                // [no information about on which side laneClosedEvent is]
                numberOfLanesClosed > 1 || numberOfLanes == 1 -> LaneClosedType.ANY_MIDDLE_LANE
                // Current lane is the left lane
                laneClosedCurrentIndex == 1 -> LaneClosedType.LEFT_LANE
                // Current lane is the right lane
                laneClosedCurrentIndex == numberOfLanes -> LaneClosedType.RIGHT_LANE
                // Current lane is the middle lane
                else -> LaneClosedType.ANY_MIDDLE_LANE
            }

            // Check if the only lane that is closed is an expresslane that includes this VMS
            val hasOtherExpressLaneClosure =
                expressLaneClosedEvents.isNotEmpty() && numberOfLanesClosed == 1

            // Stored before the callback. hasOtherExpressLaneClosure is true only with exactly one
            // closed lane and any held express closure, whatever its location.
            currentLaneClosedEvent = laneClosedEvent
            // Trigger callback
            laneClosedCallback(
                laneClosedEvent,
                laneClosedType,
                hasOtherExpressLaneClosure
            )
        } else { // No lane closures are upcoming
            // If there were previously a lane closure active
            // Trigger callback
            if (currentLaneClosedEvent != null) laneClosedCallback(
                null,
                LaneClosedType.UNKNOWN,
                false
            )
            // The clearing callback fires only on the change from a closure to none, not on every
            // empty check.
            currentLaneClosedEvent = null
        }
    }

    /**
     * Sorts the Matrix Sign Portals in the correct direction
     *
     * Firstly it links all the MatrixSignPortals to their
     * successors and predecessors, if they have one
     *
     * Then, we get all the portals that do not have a predecessor but have a successor
     *
     * If there is only one such portal, then we start
     * from that portal and iterate through to the next ones
     *
     * If there is none or more than one, all portals are sorted
     * based on the distance away from the user
     */
    private fun sortMatrixSignPortals() {

        // This creates a link between all the MatrixSigns based on what their predecessor and success ids are
        rawMatrixSignPortalList.forEach { currentMatrixSignPortal ->

            currentMatrixSignPortal.successor = null
            // Links are cleared on every sort so a removed portal does not stay linked.
            currentMatrixSignPortal.predecessor = null

            // For each MatrixSignPortal, let's try to find their predecessors and successors
            rawMatrixSignPortalList.forEach { comparedMatrixSignPortal ->

                when {
                    // We assign who is the successor of the current array
                    currentMatrixSignPortal.successorId == comparedMatrixSignPortal.commonId -> {
                        // If one portal matches both the successorId and the predecessorId, only
                        // successor is set because the first matching branch wins.
                        currentMatrixSignPortal.successor = comparedMatrixSignPortal
                    }

                    // We assign who is the predecessor of the current array
                    currentMatrixSignPortal.predecessorId == comparedMatrixSignPortal.commonId -> {
                        currentMatrixSignPortal.predecessor = comparedMatrixSignPortal
                    }
                }
            }
        }

        // Data structure to store the ordered list
        val newOrderedMatrixSignPortalList: ArrayList<MatrixSignPortal> = arrayListOf()

        // See how many MatrixSignPortal do not have a predecessor but have at least one successor
        val itemsWithoutPredecessor: ArrayList<MatrixSignPortal> = arrayListOf()
        // Only chain heads that have a successor count. Unlinked single portals never make the
        // chain walk start.
        rawMatrixSignPortalList.forEach { matrixSignPortal ->
            if (matrixSignPortal.predecessor == null && matrixSignPortal.successor != null) {
                itemsWithoutPredecessor.add(matrixSignPortal)
            }
        }

        // If none or more than one don't have any preceding MatrixSign then we sort by distance
        val matrixSignPortalWithoutAPredecessor =
            if (itemsWithoutPredecessor.size == 1) itemsWithoutPredecessor.first() else null

        // If we have more MatrixSign without predecessors or none at all, then we sort by distance
        if (matrixSignPortalWithoutAPredecessor == null) {

            // Kotlin's sortedBy puts null keys first. Portals without a location, or all portals
            // when the current location is unknown, lead the list, and ties keep raw order.
            newOrderedMatrixSignPortalList.addAll(rawMatrixSignPortalList.sortedBy { matrixSignPortalItem ->
                val location = matrixSignPortalItem.location
                val distance = if (location != null) {
                    LocationInfo.getCurrentLocation()?.distanceTo(location)
                } else null
                distance
            })
        } else {

            // Now that we found the start of the MatrixSignPortal we go through until we reach the end
            var currentMatrixSignPortal: MatrixSignPortal? = matrixSignPortalWithoutAPredecessor
            // Stops at a successor already in the list, so a cyclic chain ends instead of looping.
            // Portals not reachable from the head are left out of the sorted list.
            while (currentMatrixSignPortal != null) {
                newOrderedMatrixSignPortalList.add(currentMatrixSignPortal)
                val successorMatrixSignPortal = currentMatrixSignPortal.successor

                // This Matrix Sign has a successor
                currentMatrixSignPortal = if (successorMatrixSignPortal != null && !newOrderedMatrixSignPortalList.contains(
                        successorMatrixSignPortal
                    )
                ) {
                    // We can add it to the list and proceed
                    successorMatrixSignPortal
                } else {
                    // If we already have the successor added, means we have reached the end and we quit the loop
                    null
                }
            }
        }

        // This is the order of the portals
        sortedMatrixSignPortalList = newOrderedMatrixSignPortalList

        // Just for printing out the message
        val matrixSignPortalArrayString =
            newOrderedMatrixSignPortalList.joinToString(separator = ", ") { it ->
                "[${it.commonId} | ${it.location}]"
            }

        CITSLogger.logInfo(TAG, "Sorted portals: $matrixSignPortalArrayString")
    }

    /**
     * Gets the first portal that is explicitly prioritized, or else the nearest portal passing the
     * bearing check, if it is not farther away than MAX_PORTAL_DISTANCE_METERS.
     */
    @Synchronized
    fun getActiveMatrixSignPortal(currentLocation: Location): MatrixSignPortal? {
        // No portals means no active portal.
        if (sortedMatrixSignPortalList.size == 0) return null

        // Return first active matrix sign that is explicitly prioritized (this needs to always be shown)
        sortedMatrixSignPortalList.firstOrNull {
            // A priority portal is returned regardless of distance or bearing.
            it.isPriorityPortal
        }?.let {
            return it
        }

        // Nearest portal first. The first one passing the bearing check is taken, and the 2500 m
        // limit is applied only to that one, so a farther candidate is never tried.
        return sortedMatrixSignPortalList
            .sortedBy {
                it.location?.let { location -> currentLocation.distanceTo(location) } ?: Float.MAX_VALUE
            }
            .firstOrNull {
                val portalLocation = it.location
                // Keeps a portal only when the difference between the movement bearing and the
                // bearing to the portal is more than 90 degrees.
                val bearingToPortal = currentLocation.trueBearingTo(portalLocation)
                // The difference between current bearing (direction of movement) and the bearing
                // to the portal needs to be more than 90 degrees
                differenceBetweenBearings(
                    currentLocation.bearing,
                    bearingToPortal
                ) > 90
            }.takeIf {
                // The portal should also be within a certain range
                it?.location?.let { location -> currentLocation.distanceTo(location) <= MAX_PORTAL_DISTANCE_METERS } == true
            }
    }

    /**
     * Called when any base event is added.
     * ExpressLaneClosed events are collected, VMS events are added to their portal.
     */
    @Synchronized
    internal fun onBaseEventAdded(baseEvent: BaseEvent) {
        when (baseEvent) {
            is ExpressLaneClosed -> onExpressLaneClosedEvent(baseEvent, true)
            // Handle VMS event
            is VMSBaseEvent -> {
                // Return if there is no associated VMS to the event
                val vms = baseEvent.vms ?: return
                // Check if there is an existing portal corresponding to this VMS
                if (!baseEvent.isPriorityVMS) {
                    // Only a new commonID needs a re-sort, because links change only when the
                    // portal set changes.
                    val isNewPortal = rawMatrixSignPortalList.none {
                        it.commonId == vms.commonID
                    }
                    val matchingPortal = if (isNewPortal) {
                        // Matching portal does not exist yet, create it
                        MatrixSignPortal(
                            vms.commonID,
                            vms.predecessorId,
                            null,
                            vms.successorId,
                            null
                        ).also { portal -> rawMatrixSignPortalList.add(portal) }
                    } else {
                        // Matching portal is available, add event to existing
                        rawMatrixSignPortalList.first { it.commonId == vms.commonID }
                    }
                    // Keyed by lane index, so a second event for the same lane replaces the first.
                    matchingPortal.matrixSigns[baseEvent.laneInfo.uniformIndex] = baseEvent
                    updatePortalList(isNewPortal)
                } else { // Priority VMS event: individual zones of Speed Regulation
                    // Priority VMS events always form a new portal of their own, even when a
                    // portal with the same commonID exists. Removal finds them by firstEventId.
                    val portal = vms.toMatrixSignPortal().apply {
                        isPriorityPortal = true
                        matrixSigns[baseEvent.laneInfo.uniformIndex] = baseEvent
                    }
                    rawMatrixSignPortalList.add(portal)
                    updatePortalList(true)
                }
            }
        }
    }

    /**
     * Called when any base event is removed.
     * When a Speed regulation portal with multiple zones is removed, all zones are handled separately
     */
    @Synchronized
    internal fun onBaseEventRemoved(baseEvent: BaseEvent) {
        when (baseEvent) {
            is ExpressLaneClosed -> onExpressLaneClosedEvent(baseEvent, false)
            // Handle VMS event
            is VMSBaseEvent -> {
                // Return if there is no associated VMS to the event
                val vms = baseEvent.vms ?: return
                // Remove corresponding portal
                val isSpeedRegulationZoneEvent = rawMatrixSignPortalList.find {
                    it.isPriorityPortal &&
                        it.firstEventId == baseEvent.info.eventID
                }
                if (isSpeedRegulationZoneEvent != null) {
                    if (!rawMatrixSignPortalList.remove(isSpeedRegulationZoneEvent)) return // no corresponding VMS event found
                    CITSLogger.logInfo(
                        TAG,
                        "VMS portal with dynamic zone 30 removed [eventId: ${baseEvent.info.eventID}] " +
                            "[version: ${baseEvent.info.version}] [portal location: ${baseEvent.geoJSON.getLocation()}]"
                    )
                } else if (!rawMatrixSignPortalList.removeAll {
                        // Removes every portal with this commonID, priority or not, so one removed
                        // event drops the signs of all lanes in that portal. Nothing removed means
                        // nothing to recompute.
                        it.commonId == vms.commonID
                    }
                ) return // no corresponding VMS event found
                else CITSLogger.logInfo(
                    TAG,
                    "VMS portal removed [commonId: ${vms.commonID}] [version: ${baseEvent.info.version}] " +
                        "[portal location: ${baseEvent.geoJSON.getLocation()}]"
                )
                // Re-sorts because the portal set changed.
                updatePortalList(true)
            }
        }
    }

    /**
     * Called when any base event is updated. Only VMS events are handled.
     * When a Speed regulation portal with multiple zones is updated, all zones are handled separately
     */
    @Synchronized
    internal fun onBaseEventUpdated(baseEvent: BaseEvent) {
        when (baseEvent) {
            // Handle VMS event
            is VMSBaseEvent -> {
                // Return if there is no associated VMS to the event
                val vms = baseEvent.vms ?: return
                // Updates never create a portal. An event for an unknown portal is ignored, but
                // the list is still revalidated.
                if (baseEvent.isPriorityVMS) {
                    rawMatrixSignPortalList.firstOrNull {
                        it.firstEventId == baseEvent.info.eventID
                    }?.matrixSigns?.set(baseEvent.laneInfo.uniformIndex, baseEvent)
                } else {
                    rawMatrixSignPortalList.firstOrNull {
                        it.commonId == vms.commonID
                    }?.matrixSigns?.set(baseEvent.laneInfo.uniformIndex, baseEvent)
                }
                // Updated signs leave the portal links unchanged, so no re-sort is needed.
                updatePortalList(isNewPortal = false)
            }
        }
    }

    /**
     *  Gets the prioritized portal for the current location and triggers callback if different from current
     */
    fun updateActiveMatrixSignPortal(currentLocation: Location) {
        val portal = getActiveMatrixSignPortal(currentLocation)
        // Changes are detected by hashCode, so a portal whose hash is unchanged does not trigger
        // the callback again.
        if (portal != null && (activeMatrixSignHashCode == null || activeMatrixSignHashCode != portal.hashCode())) {
            // The field is set before the block is posted, so a later call compares against the
            // newest portal.
            activeMatrixSignHashCode = portal.hashCode()
            // Trigger callback to update/remove portal on map
            runOnMainThread {
                activePortalUpdatedCallback(portal)
                CITSLogger.logInfo(TAG, "Active portal update: ${portal.stringRepresentation()}")
            }
        } else if (portal == null && activeMatrixSignHashCode != null) {
            // Only remove if a portal currently exists
            activeMatrixSignHashCode = null
            runOnMainThread {
                activePortalUpdatedCallback(null)
                CITSLogger.logInfo(TAG, "Active portal update: null")
            }
        }
    }

    companion object {
        private const val TAG = "MatrixSignManager"
        /**
         * In meters. Used to prune express closures, to drop portals during validation and to
         * limit the active portal.
         */
        private const val MAX_PORTAL_DISTANCE_METERS = 2500 // max distance of a portal to the vehicle

        private fun VMS.toMatrixSignPortal(): MatrixSignPortal = MatrixSignPortal(
            commonID,
            predecessorId,
            null,
            successorId,
            null
        )
    }
}
