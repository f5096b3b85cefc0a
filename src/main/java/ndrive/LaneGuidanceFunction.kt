/*
 * Packs many unrelated two-argument functions into one Function2, where operator picks the branch
 * to run. The reducer branches (0, 2, 3, 4, 5 and 8) take the previous state as the first argument
 * and a message, event or set as the second, and return the state to keep. Nothing is stored
 * between calls, so each result has to be passed back in as the next call's first argument. The
 * binder branches (7 and 9) push values into a fragment's views and return Unit. The helper
 * branches compare values, check a coroutine context element or pick an image URL by size, and
 * receiver supplies whatever outside object the chosen branch casts it to.
 */
package ndrive

import android.graphics.Point
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kartatech.karta.gps.fr.R
import com.sysator.app.Application
import com.sysator.ui.navigation.presenters.SpeedometerFragment
import com.sysator.ui.warning.NWarningView
import com.sysator.ui.warning.WarningFragment
import com.sysator.ui.warning.WarningPresenter
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument callback whose behaviour is selected by [operator]; [receiver] is the captured owner.
 */
class LaneGuidanceFunction(val receiver: Any?, val operator: Int) : kotlin.jvm.internal.Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * Builds an instance with no receiver. Operator 0 accepts this and appends crossing results
     * unchanged. The branches that cast receiver to a non-null type (1, 4, 6, 7, 9 and 10) throw
     * when they reach that cast. Branch 4 reaches the cast only when the category set has changed.
     */
    constructor(operator: Int) : this(null, operator)

    /**
     * Dispatches on operator. Each branch casts its arguments to the types it expects, so a wrong
     * argument type throws ClassCastException inside that branch. Any operator not matched here,
     * such as 11, falls through to the last branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (operator) {
            0 -> {
                // The first argument is the current result list and the second is the event. The
                // returned list takes the place of the input, so the caller keeps the result, not
                // the argument.
                @Suppress("UNCHECKED_CAST") val list = arg1 as List<SearchResult>
                // An Event subtype other than the three below throws ExceptionWithCode(14).
                when (val event = arg2 as Event) {
                    is DeleteCommand -> {
                        // Returns a new list without the entries whose id equals the
                        // event's. The input list is not modified.
                        list.filter { it.id != event.key }
                    }
                    is UpdateCommand -> {
                        // The matching result is replaced by its updated copy (the event carries its
                        // new rank). map copies the list; the input list is not modified.
                        list.map { p0 ->
                            if (p0.id == event.key) p0.update(event.value) else p0
                        }
                    }
                    is AddCommand -> {
                        // For an add, receiver is an optional mapping function. When it is
                        // present, the crossing result goes through it and the mapper's output
                        // must be a SearchResult, or the cast throws.
                        @Suppress("UNCHECKED_CAST") val crossingMap = receiver as Function1<Any?, Any?>?
                        val result = if (crossingMap == null) {
                            // Without a mapper, the CrossingSearchResult carried by the event is
                            // appended exactly as it is.
                            event.value as CrossingSearchResult
                        } else {
                            crossingMap.invoke(event.value as CrossingSearchResult) as SearchResult
                        }
                        // plus returns a new list with the result at the end. Ids are not checked,
                        // so adding an id that is already present leaves two entries with that id.
                        list + result
                    }
                    else -> throw ExceptionWithCode(14)
                }
            }
            // Both sizes are only type-checked. The receiver's image url is returned whatever they are.
            1 -> {
                (arg1 as Number).toInt()
                (arg2 as Number).toInt()
                (receiver as DefaultSizeProvider).url
            }
            // Two successive warnings count as the same one when they are equal.
            27 -> arg1 == arg2
            2 -> {
                // Reduces distance messages into a Deferred2 holding a DistanceInfo. A message
                // that is a sequence skips the parsing block and returns the holder it was given.
                var distanceState = arg1 as Deferred2?
                val message = arg2 as ConfigParser
                // Every message branch calls ensureSeparator first, before isSequence or any
                // getter reads the message.
                message.ensureSeparator()
                if (!message.isSequence) {
                    // A non-sequence message must be a list with the action name at index 0 and a
                    // field map at index 1. A missing action or a non-map payload throws
                    // "Unexpected message".
                    val array = message.getList()
                    val action = array.getString(0) ?: throw RuntimeException("Unexpected message")
                    val data = ValueConverter.toMap(array.get(1)) ?: throw RuntimeException("Unexpected message")
                    val id = data.getString("id") ?: throw RuntimeException("missing key id")
                    // Only Delete and Add are accepted. Any other action throws after id has been
                    // read and before any distance field is read.
                    if (action != "Delete") {
                        if (action != "Add") {
                            throw RuntimeException("Unexpected message")
                        }
                        val distance = data.getString("distance_value")
                            ?: throw RuntimeException("missing key distance_value")
                        val unit = data.getString("unit_of_measure")
                            ?: throw RuntimeException("missing key unit_of_measure")
                        // Picks the unit whose name equals unit_of_measure. For example,
                        // "MetricKilometres" selects ordinal 1. If no name matches, first throws
                        // NoSuchElementException, and an ordinal beyond 1 throws
                        // ExceptionWithCode(14).
                        val unitOfMeasure = EnumUtil.values(2).first { candidate ->
                            val unitName = when (EnumUtil.ordinal(candidate)) {
                                0 -> "EnglishMiles"
                                1 -> "MetricKilometres"
                                else -> throw ExceptionWithCode(14)
                            }
                            unitName == unit
                        }
                        // An add replaces the whole state with a new holder, whatever id the old
                        // holder had.
                        return Deferred2.of(DistanceInfo(id, distance, unitOfMeasure))
                    }
                    // A delete only clears the current value when it carries the same id
                    distanceState = if (distanceState!!.getValue() == null || (distanceState.getValue() as DistanceInfo).id != id) {
                        // distanceState must be non-null to get here, because the !! above throws
                        // NullPointerException for a delete with no previous state. A delete for
                        // another id, or a delete while the holder is empty, returns the same
                        // holder.
                        distanceState
                    } else {
                        NoDestination.INSTANCE
                    }
                }
                // Both a processed delete and a sequence message end here. An add has already
                // returned above.
                distanceState
            }
            3 -> {
                // Reduces route-calculation messages. The previous state is read only to carry
                // phase and progress forward while the calculation is still running.
                val state = arg1 as RouteState?
                val message = arg2 as ConfigParser
                message.ensureSeparator()
                // There are three outcomes: finished and successful gives a CalculatedRoute,
                // finished and failed gives a RouteFailure, and unfinished gives a
                // RouteProgress.
                if (message.isSequence) {
                    // checkErrorNone splits a finished message into the success path, which
                    // returns a CalculatedRoute, and the failure path below.
                    if (message.checkErrorNone()) {
                        val result = message.getMap()!!
                        // Each itinerary route is read into a RouteInfo. itinerary_routes must be
                        // present or the !! throws, and every item must be an object.
                        val routes = result.getArray("itinerary_routes")!!.items.map { item ->
                            val route = item as JsonObjectWrapper
                            val routeDistance = route.getFloat("route_distance")
                            val routeTime = route.getFloat("route_time")
                            val routeTmcDelayTime = route.getFloat("route_tmc_delay_time")
                            val propaneBottleSizeLimit = route.getFloat("propane_bottle_size_limit")
                            val propaneBottleCountLimit = route.getInteger("propane_bottle_count_limit")
                            val rvTrailerLengthLimit = route.getFloat("rv_trailer_length_limit")
                            val hazmatPermitRequired = route.getBoolean("hazmat_permit_required")
                            val crossesObject = route.getObject("crosses")
                            // A missing crosses or violates object becomes an empty map, so the
                            // merges below always receive exactly one map per route.
                            val crosses = if (crossesObject != null) ObjectConverter.toMap(crossesObject) else emptyMap()
                            val violatesObject = route.getObject("violates")
                            val violates = if (violatesObject != null) ObjectConverter.toMap(violatesObject) else emptyMap()
                            val legalViolationsArray = route.getArray("legal_violations")
                            val legalViolations = if (legalViolationsArray != null) {
                                ArrayConverter.toSet(legalViolationsArray)
                            } else {
                                emptySet()
                            }
                            RouteInfo(
                                routeDistance, routeTime, routeTmcDelayTime, propaneBottleSizeLimit,
                                propaneBottleCountLimit, rvTrailerLengthLimit, hazmatPermitRequired, crosses,
                                violates, legalViolations
                            )
                        }.toList()
                        val totalDistance = result.getFloat("total_distance")
                        val totalTime = result.getFloat("total_time")
                        val totalTmcDelayTime = result.getFloat("total_tmc_delay_time")
                        val numAlternatives = result.getInteger("num_alternatives")
                        // Each aggregate limit is the largest value among the routes that report
                        // one. For example, size limits 10.0, null and 20.0 give 20.0. When no
                        // route reports a value, the aggregate is null.
                        val propaneBottleSizeLimit = routes.mapNotNull { it.propaneBottleSizeLimit }.maxOrNull()
                        val propaneBottleCountLimit = routes.mapNotNull { it.propaneBottleCountLimit }.maxOrNull()
                        val rvTrailerLengthLimit = routes.mapNotNull { it.rvTrailerLengthLimit }.maxOrNull()
                        // hazmatPermitRequired is true when any route reports true, and false
                        // otherwise, including when no route reports it at all.
                        val hazmatPermitRequired =
                            routes.mapNotNull { it.hazmatPermitRequired }.firstOrNull { it } ?: false
                        // The per-route crosses maps and violates maps are each combined by
                        // MapMerger, using the matching MergeFunctions entry for each kind.
                        val crosses = MapMerger.merge(routes.map { it.crosses }, MergeFunctions.CROSSES)
                        val violates = MapMerger.merge(routes.map { it.violates }, MergeFunctions.VIOLATES)
                        val numRoutes = result.getInteger("num_routes")
                        val itineraryName = result.getString("itinerary_name")
                        // tbt must be present or the !! throws. Its items are passed on as a plain
                        // list.
                        val turnByTurn = result.getArray("tbt")!!.toList()
                        // Legal violations are the union over all routes, and toSet removes
                        // duplicates that appear in several routes.
                        val legalViolations = routes.map { it.legalViolations }.flatten().toSet()
                        return CalculatedRoute(
                            routes = routes,
                            totalDistance = totalDistance,
                            totalTime = totalTime,
                            totalTmcDelayTime = totalTmcDelayTime,
                            propaneBottleSizeLimit = propaneBottleSizeLimit,
                            propaneBottleCountLimit = propaneBottleCountLimit,
                            rvTrailerLengthLimit = rvTrailerLengthLimit,
                            hazmatPermitRequired = hazmatPermitRequired,
                            crosses = crosses,
                            violates = violates,
                            numAlternatives = numAlternatives,
                            numRoutes = numRoutes,
                            itineraryName = itineraryName,
                            turnByTurn = turnByTurn,
                            legalViolations = legalViolations
                        )
                    }
                    // A finished failure carries its error name in the message identifier.
                    // ensureIdentifier is called first, before identifier is read.
                    message.ensureIdentifier()
                    val error = message.identifier
                    // Unknown error names map to the last (catch-all) code
                    val errorCode = EnumUtil.values(7).firstOrNull { code ->
                        val errorName = when (EnumUtil.ordinal(code)) {
                            0 -> "kErrRoutingInvalidStartPoint"
                            1 -> "kErrRoutingInvalidEndPoint"
                            2 -> "kErrReRoutingCallCalculate"
                            3 -> "kErrRoutingEndpointsTooClose"
                            4 -> "kErrRoutingWaypointsNotConnected"
                            5 -> "kErrNavMonitorAlreadyFollowingRoute"
                            6 -> null
                            else -> throw ExceptionWithCode(14)
                        }
                        errorName == error
                    } ?: 7
                    // The failure carries no route, only the matched error code. The seven names
                    // above select their codes, and a name that matches none gives 7.
                    return RouteFailure(null, errorCode)
                }
                // Progress update while the route is still being calculated
                val phase: Int
                var progress: Int
                // Phase and progress carry over only from a previous RouteProgress. Any other
                // previous state, including null or a finished result, restarts at phase 1 with
                // progress 0.
                if (state is RouteProgress) {
                    phase = state.status
                    progress = state.progress
                } else {
                    progress = 0
                    phase = 1
                }
                val status = message.getMap()!!
                val masterTime = status.getString("master_estimated_time")
                val alternativeTime = status.getString("alternative_estimated_time")
                // Patcher progress takes precedence over finder progress, and instructions
                // progress takes precedence over direction-fix progress. Each pair therefore fills
                // a single value.
                val finderProgress = status.getInteger("itinerary_route_patcher_progress")
                    ?: status.getInteger("itinerary_route_finder_progress")
                val instructionsProgress = status.getInteger("itinerary_route_instructions_progress")
                    ?: status.getInteger("itinerary_route_direction_fix_progress")
                val noFixProgress = status.getInteger("itinerary_route_direction_no_fix_progress")
                // A master estimated time gives phase 2, and without one the previous phase is
                // kept. Instruction progress forces phase 3 in either case. For example, previous
                // phase 1 with a master time gives 2. If instruction progress 40 is also sent, the
                // result is phase 3 with progress 40.
                var newPhase = 2
                if (masterTime == null) {
                    newPhase = phase
                }
                if (finderProgress != null) {
                    progress = finderProgress
                }
                if (instructionsProgress != null) {
                    progress = instructionsProgress
                    newPhase = 3
                }
                // direction_no_fix progress overrides every progress value above when it is
                // present. For example, finder 30 with no-fix 55 gives 55.
                val newProgress = noFixProgress ?: progress
                val time: Float?
                val alternativeNumber: Int?
                val delay: Float?
                if (masterTime != null) {
                    // toFloat throws NumberFormatException for text that is not a number. The
                    // delay follows the same rule when it is present.
                    time = masterTime.toFloat()
                    delay = status.getString("master_estimated_delay")?.toFloat()
                    alternativeNumber = 0
                } else if (alternativeTime != null) {
                    time = alternativeTime.toFloat()
                    delay = status.getString("alternative_estimated_delay")?.toFloat()
                    // alternative_number must parse as an integer. parseInt throws
                    // NumberFormatException when it is missing or not numeric.
                    alternativeNumber = Integer.parseInt(status.getString("alternative_number"))
                } else {
                    delay = null
                    time = null
                    alternativeNumber = null
                }
                RouteProgress(newPhase, newProgress, delay, time, alternativeNumber)
            }
            4 -> {
                // Compares the previously visible POI categories with the new set and sends only
                // the differences to the map.
                @Suppress("UNCHECKED_CAST") val previousCategories = arg1 as Set<String>
                @Suppress("UNCHECKED_CAST") val visibleCategories = arg2 as Set<String>
                val hiddenCategories = previousCategories - visibleCategories
                val shownCategories = visibleCategories - previousCategories
                // Hidden categories come before shown ones. For example, previous {fuel, parking}
                // and visible {parking, food} give [fuel, false] and then [food, true].
                val visibilities = hiddenCategories.map { Pair2(it, false) } + shownCategories.map {
                    Pair2(it, true)
                }
                // When nothing changed, no call is made and receiver is never cast, so an
                // unchanged set needs no MapPresenter.
                if (visibilities.isNotEmpty()) {
                    val presenter = receiver as MapPresenter
                    // Sent to the map's static POI group as a list of [category, visible] pairs.
                    presenter.poiLayerGroup?.tryCall("SetCategoriesVisibility", visibilities.map { listOf(it.first, it.second) })
                }
                // The new set is returned so it becomes the previous set on the next call.
                visibleCategories
            }
            5 -> {
                // Reduces navigation-status messages into NavigationInfo. A sequence message
                // returns the previous value unchanged. Any other message builds a new object from
                // its own fields only and does not merge in the old values.
                var navigationInfo = arg1 as NavigationInfo?
                val message = arg2 as ConfigParser
                message.ensureSeparator()
                if (!message.isSequence) {
                    // The payload must be a map or this throws. Each field below is optional and
                    // becomes null when absent, except where a !! or an explicit default applies.
                    val obj = message.getMap() ?: throw RuntimeException("Unexpected message")
                    val instructionId = obj.getString("route_instruction_id")
                    val speed = obj.getFloat("speed")
                    val legalSpeedLimit = obj.getFloat("legal_speed_limit")
                    val truckSpeedLimit = obj.getBoolean("truck_speed_limit")
                    val destinationStreetInfoArray = obj.getArray("destination_street_info")
                    val destinationStreetInfo = if (destinationStreetInfoArray != null) {
                        NavigationParser.parseStreetInfo(destinationStreetInfoArray)
                    } else {
                        null
                    }
                    val currentStreetInfoArray = obj.getArray("current_street_info")
                    val currentStreetInfo = if (currentStreetInfoArray != null) {
                        NavigationParser.parseStreetInfo(currentStreetInfoArray)
                    } else {
                        null
                    }
                    val countryCode = obj.getString("country_code")
                    val tunnel = obj.getBoolean("tunnel")
                    val routeInstruction = obj.getString("route_instruction")
                    // Three outcomes: an absent key gives null, an empty string gives
                    // NoDestination, and any other text goes through Instruction.valueOf and is
                    // wrapped in Deferred2.
                    val instruction = if (routeInstruction != null) {
                        if (routeInstruction.length != 0) {
                            Deferred2.of(Instruction.valueOf(routeInstruction))
                        } else {
                            NoDestination.INSTANCE
                        }
                    } else {
                        null
                    }
                    val turnNumber = obj.getInteger("turn_number")
                    val instructionVisibilityCount = obj.getInteger("instruction_visibility_count")
                    val instructionsArray = obj.getArray("instructions")
                    val instructions = if (instructionsArray != null) {
                        // Each instruction entry must be an object with instruction and
                        // instruction_distance present, or the !! throws. Its id, turn number and
                        // next street may be null.
                        instructionsArray.items.map { it as JsonObjectWrapper }.map { item ->
                            val itemId = item.getString("instruction_id")
                            val itemInstruction = Instruction.valueOf(item.getString("instruction")!!)
                            val itemDistance: Float = item.getFloat("instruction_distance")!!
                            val itemTurnNumber = item.getInteger("instruction_turn_number")
                            val itemNextStreet = item.getString("instruction_next_street")
                            InstructionInfo(itemId, itemInstruction, itemDistance, itemTurnNumber, itemNextStreet)
                        }
                    } else {
                        null
                    }
                    val distanceToInstruction = obj.getFloat("distance_to_instruction")
                    val distanceToCheckpoint = obj.getFloat("distance_to_checkpoint")
                    val delayToCheckpoint = obj.getFloat("delay_to_checkpoint")
                    val timeToCheckpoint = obj.getFloat("time_to_checkpoint")
                    val timeToInstruction = obj.getFloat("time_to_instruction")
                    val progressPercent = obj.getFloat("progress_to_instruction")
                    // The percentage becomes a fraction. For example, 75 becomes 0.75 and 0 stays
                    // 0.
                    val progressToInstruction = if (progressPercent != null) progressPercent / 100.0f else null
                    val laneInfoArray = obj.getArray("lane_info")
                    val lanes = if (laneInfoArray != null) {
                        laneInfoArray.items.map { it as JsonObjectWrapper }.map { lane ->
                            val activeDirectionsArray = lane.getArray("active_directions")
                            val activeDirections = if (activeDirectionsArray != null) {
                                // Direction names with no matching ManeuverDirection are dropped
                                // without error. The lane types and the forming/ending values
                                // below behave the same way.
                                activeDirectionsArray.items.map { it as String }.mapNotNull { name ->
                                    ManeuverDirection::class.java.enumConstants?.firstOrNull {
                                        ManeuverClient.directionName(it) == name
                                    }
                                }
                            } else {
                                emptyList()
                            }
                            val inactiveDirectionsArray = lane.getArray("inactive_directions")
                            val inactiveDirections = if (inactiveDirectionsArray != null) {
                                inactiveDirectionsArray.items.map { it as String }.mapNotNull { name ->
                                    ManeuverDirection::class.java.enumConstants?.firstOrNull {
                                        ManeuverClient.directionName(it) == name
                                    }
                                }
                            } else {
                                emptyList()
                            }
                            val typesArray = lane.getArray("types")
                            val types = if (typesArray != null) {
                                // Each type name is compared with the LaneType constants through
                                // the ordinal table below. A constant whose ordinal is above 16
                                // throws ExceptionWithCode(14) while it is being compared, so this
                                // table has to cover every constant.
                                typesArray.items.map { it as String }.mapNotNull { name ->
                                    LaneType::class.java.enumConstants?.firstOrNull { type ->
                                        val typeName = when (type.ordinal) {
                                            0 -> "Regular"
                                            1 -> "HOV"
                                            2 -> "Reversible"
                                            3 -> "Express"
                                            4 -> "Acceleration"
                                            5 -> "Deceleration"
                                            6 -> "AuxiliaryLane"
                                            7 -> "Slow"
                                            8 -> "Passing"
                                            9 -> "Shoulder"
                                            10 -> "RegulatedAccess"
                                            11 -> "Turn"
                                            12 -> "CentreTurn"
                                            13 -> "TruckParking"
                                            14 -> "ParkingLane"
                                            15 -> "VariableDrivingLane"
                                            16 -> "BicycleLane"
                                            else -> throw ExceptionWithCode(14)
                                        }
                                        typeName == name
                                    }
                                }
                            } else {
                                emptyList()
                            }
                            val formingEndingArray = lane.getArray("forming_ending")
                            val formingEnding = if (formingEndingArray != null) {
                                formingEndingArray.items.map { it as String }.mapNotNull { name ->
                                    LaneFormingEnding::class.java.enumConstants?.firstOrNull { value ->
                                        val valueName = when (value.ordinal) {
                                            0 -> "Forming"
                                            1 -> "Ending"
                                            else -> throw ExceptionWithCode(14)
                                        }
                                        valueName == name
                                    }
                                }
                            } else {
                                emptyList()
                            }
                            val leftDividerName = lane.getString("left_divider")
                            val leftDivider = if (leftDividerName != null) {
                                // A missing left_divider and a name with no match both give 0. A
                                // name that matches gives the divider element itself.
                                EnumUtil.values(12).firstOrNull { divider ->
                                    val dividerName = when (EnumUtil.ordinal(divider)) {
                                        0 -> "InterruptedWithLongLines"
                                        1 -> "DoubleSolidLine"
                                        2 -> "SingleSolidLine"
                                        3 -> "SolidAndInterruptedLines"
                                        4 -> "InterruptedAndSolidLines"
                                        5 -> "InterruptedWithShortLines"
                                        6 -> "ShadedAreaMarking"
                                        7 -> "DashedBlocks"
                                        8 -> "PhysicalBarrier"
                                        9 -> "DoubleDashedLines"
                                        10 -> "CrossingAlert"
                                        11 -> "TollBooth"
                                        else -> throw ExceptionWithCode(14)
                                    }
                                    dividerName == leftDividerName
                                } ?: 0
                            } else {
                                0
                            }
                            val negativeFlow = lane.getBoolean("negative_flow")
                            LaneInfo(activeDirections, inactiveDirections, types, formingEnding, leftDivider, negativeFlow)
                        }
                    } else {
                        null
                    }
                    // Read straight from the field map. A value that is not a JsonObjectWrapper throws
                    // ClassCastException.
                    val towardsValue = obj.objectJson["towards_info"]
                    val towardsInfo = if (towardsValue != null) {
                        val towards = towardsValue as JsonObjectWrapper
                        TowardsInfo(
                            towards.getString("name"), towards.getString("unabbreviated"),
                            towards.getString("language_code"), towards.getInteger("route_type"),
                            towards.getString("phoneme"), towards.getString("phoneme_format")
                        )
                    } else {
                        null
                    }
                    val signpostsActive = obj.getArray("signposts_active")?.toList()
                    val signpostsInactive = obj.getArray("signposts_inactive")?.toList()
                    // The instructions array is read a second time to build a list of distances
                    // only. A value that is not already a Float, or a missing key, becomes 0.0f.
                    // For example, two entries with distances 120.0 and none give [120.0, 0.0].
                    val distancesArray = obj.getArray("instructions")
                    val instructionDistances = if (distancesArray != null) {
                        distancesArray.items.map { item ->
                            val distanceValue = (item as JsonObjectWrapper).objectJson["instruction_distance"]
                            (distanceValue as? Float) ?: 0.0f
                        }
                    } else {
                        null
                    }
                    val navigationShouldAbort = obj.getBoolean("navigation_should_abort")
                    val uturnRecommended = obj.getBoolean("uturn_recommended")
                    val gpsSignalLost = obj.getBoolean("gps_signal_lost")
                    val reroutingRecommended = obj.getBoolean("rerouting_recommended")
                    val toll = obj.getBoolean("toll")
                    val movingTime = obj.getLong("moving_time")
                    val stoppedTime = obj.getLong("stopped_time")
                    val totalDistance = obj.getLong("total_distance")
                    val routeTravelledDistance = obj.getFloat("route_travelled_distance")
                    // "N" marks a missing area or edge id
                    val areaId = obj.getString("current_area_id")
                    // For example, "N" and an absent key both give null, while any other id is
                    // kept as it is.
                    val currentAreaId = if (areaId != null) (if (areaId == "N") null else areaId) else null
                    val edgeId = obj.getString("current_edge_id")
                    val currentEdgeId = if (edgeId != null) (if (edgeId == "N") null else edgeId) else null
                    val intersectionsArray = obj.getArray("next_intersection_streets")
                    val nextIntersectionStreets = if (intersectionsArray != null) {
                        // Each intersection entry must be an ArgList, which is copied into a plain
                        // list of street values.
                        intersectionsArray.items.map { (it as ArgList).toList() }
                    } else {
                        null
                    }
                    val junctionViewActive = obj.getArray("junction_view_active")?.toList()
                    val lastKnownLocation = obj.getPoint("last_known_location")
                    val lastKnownOrientation = obj.getFloat("last_known_orientation")
                    val snapCourseOverGround = obj.getFloat("snap_course_over_ground")
                    val timeZone = obj.getString("time_zone")
                    val dstObserved = obj.getString("dst_observed")
                    // The message identifier becomes the first NavigationInfo field, ahead of
                    // every parsed field.
                    navigationInfo = NavigationInfo(
                        message.identifier, instructionId, speed, legalSpeedLimit, truckSpeedLimit,
                        destinationStreetInfo, currentStreetInfo, countryCode, instructionVisibilityCount, tunnel,
                        instruction, turnNumber, instructions, distanceToInstruction, distanceToCheckpoint,
                        delayToCheckpoint, timeToCheckpoint, timeToInstruction, progressToInstruction, lanes,
                        towardsInfo, signpostsActive, signpostsInactive, navigationShouldAbort, uturnRecommended,
                        gpsSignalLost, reroutingRecommended, instructionDistances, currentAreaId, currentEdgeId,
                        nextIntersectionStreets, toll, movingTime, stoppedTime, totalDistance,
                        routeTravelledDistance, junctionViewActive, lastKnownLocation, lastKnownOrientation,
                        snapCourseOverGround, timeZone, dstObserved
                    )
                }
                navigationInfo
            }
            6 -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine
                val count = (arg1 as Number).toInt()
                // Called once for each element of the emitting context. count is the running total
                // carried from the previous element.
                val element = arg2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (receiver as CheckedCollector).collectContext.get(key)
                // The Job element is handled separately. The emitting job may be a ScopedJob
                // nested under the collector's job, so its parent chain is walked upward past
                // ScopedJob instances.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job
                    while (emissionParent != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopedJob, and only the first case counts as a match. For example, a
                        // ScopedJob whose parent is collectJob passes. A plain child job of
                        // collectJob stops at itself and throws.
                        if (emissionParent === collectJob || emissionParent !is ScopedJob) {
                            break
                        }
                        emissionParent = emissionParent.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job element adds one to the total only when the collector's context has a
                    // job of its own.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other element must be the very same instance (===) as the collector's
                // element under that key. A mismatch returns Int.MIN_VALUE, and later +1 steps
                // cannot raise the total back to a real element count.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
            7 -> {
                // Writes speed and the over-speed check into the speedometer fragment.
                // speeds.first is the current speed, and speeds.second is the value it is compared
                // with.
                val fragment = arg1 as SpeedometerFragment
                val speeds = arg2 as Pair2
                val speed = speeds.first as Float?
                val overSpeedLimit = speeds.second as Float?
                val presenter = receiver as SpeedometerPresenter
                // A known speed is formatted into a value and a units string resource.
                if (speed != null) {
                    val speedMeasurement = presenter.speedFormatter.formatSpeed(speed.toFloat())
                    fragment.speedText.setText(speedMeasurement.value)
                    fragment.speedUnitsText.setText(speedMeasurement.unitsId)
                } else {
                    // With no speed, the text shows "--" while the units still come from
                    // formatting 0, so the unit label stays filled in.
                    val speedMeasurement = presenter.speedFormatter.formatSpeed(0f)
                    fragment.speedText.setText("--")
                    fragment.speedUnitsText.setText(speedMeasurement.unitsId)
                }
                // The over-speed colours apply only when both values exist and the speed is
                // strictly greater. For example, 51 against 50 uses them, but 50 against 50 or a
                // missing limit does not.
                if (speed != null && overSpeedLimit != null && speed.toFloat() > overSpeedLimit.toFloat()) {
                    fragment.speedometerImage.setColorFilter(
                        ThemeUtils.resolveColor(
                            fragment.requireContext(), R.attr.speedometer_graph_overspeed_color
                        ), PorterDuff.Mode.SRC_IN
                    )
                    fragment.speedText.setTextColor(
                        ThemeUtils.resolveColor(
                            fragment.requireContext(),
                            R.attr.speedometer_overspeed_text_color
                        )
                    )
                } else {
                    fragment.speedometerImage.setColorFilter(
                        ThemeUtils.resolveColor(
                            fragment.requireContext(), R.attr.speedometer_graph_color
                        ), PorterDuff.Mode.SRC_IN
                    )
                    fragment.speedText.setTextColor(
                        ThemeUtils.resolveColor(
                            fragment.requireContext(), R.attr.speedometer_text_color
                        )
                    )
                }
                // Returns Unit, because this branch exists for its effect on the views.
                return Unit
            }
            8 -> {
                // Reduces traffic messages into TrafficEventsState. events holds the finished
                // list, loadingEvents collects a batch in progress, and total counts the batch
                // entries still expected.
                val previous = arg1 as TrafficEventsState
                val message = arg2 as ConfigParser
                // isAppend starts false on every call. Only the branches that reset, publish, drop
                // or shift events set it back to true.
                var state = previous.copy(isAppend = false)
                val data = message.getMap()
                    ?: throw RuntimeException("Error on traffic message: " + message.text)
                val operation = data.getString("operation")
                // A reload with event_count 0 replaces the state with a new TrafficEventsState
                // whose other fields keep their defaults. A positive count starts a new batch of
                // that size and keeps the current events in place meanwhile.
                if ("reload" == operation) {
                    val eventCount = data.getInteger("event_count")
                    if (eventCount != null) {
                        state = if (eventCount == 0) {
                            TrafficEventsState(isAppend = true)
                        } else {
                            state.copy(loadingEvents = emptyList(), total = eventCount)
                        }
                    }
                } else if ("remove" == operation) {
                    // remove drops the first event, and it does nothing when the list is already
                    // empty.
                    val events = state.events
                    if (events.isNotEmpty()) {
                        state = state.copy(events = events.drop(1), isAppend = true)
                    }
                }
                // An event entry needs severity, distance_to and extent. If any of the three is
                // missing, the entry is ignored and total does not change.
                val severity = data.getString("severity")
                if (severity != null) {
                    val distanceTo = data.getFloat("distance_to")
                    if (distanceTo != null) {
                        val extent = data.getFloat("extent")
                        if (extent != null) {
                            // The severity text maps to 3 for High, 2 for Medium and 1 for
                            // anything else, including unknown text.
                            val severityLevel = if ("High" == severity) {
                                3
                            } else if ("Medium" == severity) {
                                2
                            } else {
                                1
                            }
                            val loadingEvents = state.loadingEvents
                            val updatedEvents = ArrayList(loadingEvents)
                            // For example, a first entry with distance_to 100 and extent 50 is
                            // stored as (100, 50). The next entry with distance_to 20 is stored at
                            // 20 + 100 + 50 = 170.
                            if (loadingEvents.isEmpty()) {
                                updatedEvents.add(TrafficEvent(distanceTo, extent, severityLevel))
                            } else {
                                // Distances of loaded events are relative to the end of the previous one
                                val last = loadingEvents[loadingEvents.size - 1] as TrafficEvent
                                updatedEvents.add(
                                    TrafficEvent(distanceTo + last.relativeDistance + last.length, extent, severityLevel)
                                )
                            }
                            // When the count reaches zero, the batch becomes events and loading
                            // restarts empty. For example, total 2 goes down to 1 after the first
                            // entry, and the second entry publishes both.
                            val remainingTotal = state.total - 1
                            state = if (remainingTotal <= 0) {
                                TrafficEventsState(events = updatedEvents, isAppend = true)
                            } else {
                                state.copy(loadingEvents = updatedEvents, total = remainingTotal)
                            }
                        }
                    }
                }
                // distance_to_next_event moves every finished event by the same amount, so the
                // first one lines up with the reported position.
                val distanceToNextEvent = data.getFloat("distance_to_next_event")
                if (distanceToNextEvent != null) {
                    val nextEventExtent = data.getFloat("next_event_extent")
                    if (nextEventExtent != null) {
                        val nextDistance: Float = distanceToNextEvent
                        val nextExtent: Float = nextEventExtent
                        val events = state.events
                        if (events.isNotEmpty()) {
                            val first = events[0] as TrafficEvent
                            // For example, take a first event at 100 with length 50. A distance of
                            // 80 gives a shift of -20, which moves it to 80. A distance of 0 with
                            // extent 30 gives 30 - 150 = -120, which moves it to -20.
                            val shift = if (nextDistance == 0.0f) {
                                nextExtent - (first.relativeDistance + first.length)
                            } else {
                                nextDistance - first.relativeDistance
                            }
                            state = state.copy(
                                events = events.map {
                                    val event = it as TrafficEvent
                                    TrafficEvent(event.relativeDistance + shift, event.length, event.severity)
                                },
                                isAppend = true
                            )
                        }
                    }
                }
                // The returned state is passed back in with the next traffic message.
                state
            }
            9 -> {
                // Writes one warning update into the warning fragment. The six-tuple holds the
                // optional warning, its distance, whether the distance is shown, the display mode,
                // the feedback choice and an optional distance override.
                val fragment = arg1 as WarningFragment
                val update = arg2 as Tuple6<*, *, *, *, *, *>
                val optionalWarning = update.first as Deferred2
                val distance = (update.second as Number).toFloat()
                val distanceVisible = update.third as Boolean
                val displayMode = update.fourth as WarningDisplayMode
                val feedback = update.fifth as Boolean?
                val distanceOverride = update.sixth as Float?
                val warning = optionalWarning.getValue() as TrafficItem?
                val progress = (receiver as WarningPresenter).lineStringProgress
                // Mode 0 fills the generic container, mode 1 the traffic-light list and mode 2 the
                // matrix-sign list, and each of them hides the other two groups. Mode 3 hides all
                // three.
                when (displayMode.ordinal) {
                    0 -> {
                        fragment.animateGroupVisibility(fragment.genericWarningContainer, true)
                        fragment.animateGroupVisibility(fragment.trafficLightsList, false)
                        fragment.animateGroupVisibility(fragment.matrixSignPortalList, false)
                        // A missing progress is drawn as 0, but it still counts as absent for
                        // hasProgress and for the distance label.
                        fragment.genericWarningContainer.setLineStringProgress(progress ?: 0)
                        if (warning != null) {
                            val container = fragment.genericWarningContainer
                            val isTrafficLights = warning is TrafficLightPortal
                            val isRoadSign = warning is TrafficSignInfo
                            val isPriority = listOf(
                                EventType.PRIORITY_EMERGENCY_VEHICLE, EventType.PRIORITY_FIRE_BRIGADE_VEHICLE,
                                EventType.PRIORITY_POLICE_VEHICLE, EventType.PRIORITY_AMBULANCE_VEHICLE,
                                EventType.PRIORITY_CUSTOMS_VEHICLE
                            ).contains(warning.getType())
                            val hasProgress = progress != null
                            // The style is chosen in order: traffic-light portal, then priority
                            // vehicle, then road sign, then the default. The first match wins.
                            if (isTrafficLights) {
                                container.applyStyle(
                                    R.attr.warning_traffic_gradient_start_color,
                                    R.attr.warning_traffic_gradient_end_color, R.attr.warning_traffic_text_color,
                                    R.attr.dismiss_traffic_stroke_color, R.attr.dismiss_traffic_color, false,
                                    hasProgress
                                )
                            } else if (isPriority) {
                                NWarningView.applyStyleWithDefaults(
                                    container, R.attr.warning_priority_gradient_start_color,
                                    R.attr.warning_priority_gradient_end_color, 0, 0, 0, hasProgress, 0x1C
                                )
                            } else if (isRoadSign) {
                                NWarningView.applyStyleWithDefaults(
                                    container, R.attr.warning_traffic_gradient_start_color,
                                    R.attr.warning_traffic_gradient_end_color, R.attr.warning_sign_text_color,
                                    R.attr.dismiss_traffic_stroke_color, R.attr.dismiss_traffic_color, hasProgress, 0
                                )
                            } else {
                                NWarningView.applyStyleWithDefaults(container, 0, 0, 0, 0, 0, hasProgress, 0x1F)
                            }
                            // The icon and the title are both chosen by the event type's ordinal.
                            // Ordinals with no case, such as 0, 20 and 29, throw, so every type
                            // shown in this mode needs a case in both tables.
                            container.setIcon(
                                when (warning.getType().ordinal) {
                                    1 -> R.drawable.ic_person
                                    2, 3 -> R.drawable.ic_ambulance
                                    4, 5 -> R.drawable.ic_fire_brigade
                                    6, 7 -> R.drawable.ic_police_1
                                    8 -> R.drawable.ic_accident_1
                                    9, 10 -> R.drawable.ic_emergency
                                    11, 12, 13, 14 -> R.drawable.ic_slow_moving
                                    15 -> R.drawable.ic_animal
                                    16, 17 -> R.drawable.ic_slippery_road_oil
                                    18 -> R.drawable.ic_slippery_road_ice
                                    19 -> R.drawable.ic_spilled_load
                                    21 -> R.drawable.ic_breakdown_2
                                    22 -> R.drawable.ic_traffic_sign
                                    23 -> R.drawable.ic_trafficjam
                                    24, 25, 26, 27, 28 -> R.drawable.ic_roadwork_1
                                    30 -> R.drawable.ic_c1
                                    31 -> R.drawable.ic_c3
                                    32 -> R.drawable.ic_b1
                                    33 -> R.drawable.ic_a43
                                    34 -> R.drawable.ic_c5
                                    35 -> R.drawable.ic_c9
                                    36 -> R.drawable.ic_c23
                                    37 -> R.drawable.ic_c35
                                    38 -> R.drawable.ic_c39
                                    39 -> R.drawable.ic_b19
                                    40 -> R.drawable.ic_a25
                                    41 -> R.drawable.ic_m9
                                    42 -> R.drawable.ic_m10
                                    else -> throw Throwable("Unsupported type ${warning.getType()}")
                                }
                            )
                            // Titles separate some ordinals that share an icon. For example, 24 to
                            // 28 use one icon but each has its own title, and 11 and 12 share a
                            // title while 13 and 14 differ.
                            container.setTitle(
                                when (warning.getType().ordinal) {
                                    1 -> R.string.warnings_person_lbl
                                    2, 3 -> R.string.warnings_ambulance_lbl
                                    4, 5 -> R.string.warnings_fire_brigade_vehicle_lbl
                                    6, 7 -> R.string.warnings_police_vehicle_lbl
                                    8 -> R.string.warnings_accident_lbl
                                    9, 10 -> R.string.warnings_emergency_vehicle_lbl
                                    11, 12 -> R.string.warnings_customs_vehicle_lbl
                                    13 -> R.string.warnings_slow_moving_vehicle_lbl
                                    14 -> R.string.warnings_slow_service_vehicle_lbl
                                    15 -> R.string.warnings_animal_lbl
                                    16 -> R.string.warnings_slippery_road_lbl
                                    17 -> R.string.warnings_oil_lbl
                                    18 -> R.string.warnings_ice_lbl
                                    19 -> R.string.warnings_spilled_load_lbl
                                    21 -> R.string.warnings_breakdown_lbl
                                    22 -> R.string.warnings_traffic_light_lbl
                                    23 -> R.string.warnings_traffic_jam_lbl
                                    24 -> R.string.warnings_roadworks_lbl
                                    25 -> R.string.warnings_clearance_works_lbl
                                    26 -> R.string.warnings_maintenance_works_lbl
                                    27 -> R.string.warnings_resurfacing_works_lbl
                                    28 -> R.string.warnings_road_marking_works_lbl
                                    30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42 ->
                                        R.string.warnings_road_sign_ahead_lbl
                                    else -> throw Throwable("Unsupported type ${warning.getType()}")
                                }
                            )
                            container.setDistanceVisible(distanceVisible)
                            // When an override distance is given, it replaces the reported
                            // distance in the text. distanceVisible controls only whether that
                            // text is shown.
                            val shownDistance = distanceOverride ?: distance
                            val isSlowVehicle = listOf(EventType.SLOW_MOVING_VEHICLE, EventType.SLOW_SERVICE_VEHICLE)
                                .contains(warning.getType())
                            val isPriorityVehicle = listOf(
                                EventType.PRIORITY_EMERGENCY_VEHICLE, EventType.PRIORITY_FIRE_BRIGADE_VEHICLE,
                                EventType.PRIORITY_POLICE_VEHICLE, EventType.PRIORITY_AMBULANCE_VEHICLE,
                                EventType.PRIORITY_CUSTOMS_VEHICLE
                            ).contains(warning.getType())
                            // When progress is present, the for-distance label is used, even for
                            // slow or priority vehicles. Without progress, those vehicle types use
                            // reach-in and every other type uses in-distance.
                            val distanceLabel = if (progress != null) {
                                R.string.warnings_for_distance_lbl
                            } else if (isSlowVehicle || isPriorityVehicle) {
                                R.string.warnings_reach_in_distance_lbl
                            } else {
                                R.string.warnings_in_distance_lbl
                            }
                            container.setDistance(
                                fragment.requireActivity()
                                    .getString(distanceLabel, fragment.distanceFormatter.formatDistance(shownDistance, null))
                            )
                            // The three listeners get the same fragment and warning and differ
                            // only in their last argument.
                            container.setAutoDismissClickListener(WarningClickListener(fragment, warning, 0))
                            // Feedback true highlights the positive button and greys out the
                            // negative one, and false does the reverse. Null clears both
                            // background filters and gives both icons the active colour.
                            if (feedback != null) {
                                if (feedback) {
                                    container.positiveFeedbackBtn.background.setColorFilter(
                                        ThemeUtils.resolveColor(container.context, R.attr.btn_feedback_selected),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    container.positiveFeedbackImg.setColorFilter(
                                        ThemeUtils.resolveColor(container.context, R.attr.ic_feedback_selected_color)
                                    )
                                    container.negativeFeedbackBtn.background.setColorFilter(
                                        ThemeUtils.resolveColor(container.context, R.attr.btn_feedback_disable),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    container.negativeFeedbackImg.setColorFilter(
                                        ThemeUtils.resolveColor(container.context, R.attr.ic_feedback_disable_color)
                                    )
                                } else {
                                    container.negativeFeedbackBtn.background.setColorFilter(
                                        ThemeUtils.resolveColor(container.context, R.attr.btn_feedback_selected),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    container.negativeFeedbackImg.setColorFilter(
                                        ThemeUtils.resolveColor(container.context, R.attr.ic_feedback_selected_color)
                                    )
                                    container.positiveFeedbackBtn.background.setColorFilter(
                                        ThemeUtils.resolveColor(container.context, R.attr.btn_feedback_disable),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    container.positiveFeedbackImg.setColorFilter(
                                        ThemeUtils.resolveColor(container.context, R.attr.ic_feedback_disable_color)
                                    )
                                }
                            } else {
                                container.positiveFeedbackBtn.background.clearColorFilter()
                                container.positiveFeedbackImg.setColorFilter(
                                    ThemeUtils.resolveColor(container.context, R.attr.ic_feedback_active_color)
                                )
                                container.negativeFeedbackBtn.background.clearColorFilter()
                                container.negativeFeedbackImg.setColorFilter(
                                    ThemeUtils.resolveColor(container.context, R.attr.ic_feedback_active_color)
                                )
                            }
                            container.setPositiveFeedbackClickListener(WarningClickListener(fragment, warning, 1))
                            container.setNegativeFeedbackClickListener(WarningClickListener(fragment, warning, 2))
                        }
                    }
                    1 -> {
                        // Mode 1 requires the warning to be a TrafficLightPortal. A null warning
                        // or any other type throws at this cast.
                        val lightsWarning = warning as TrafficLightPortal
                        val point = Point()
                        (Application.instance.getSystemService("window") as WindowManager).defaultDisplay.getSize(point)
                        val screenWidth = point.x
                        var lights = lightsWarning.trafficLights
                        // The width is 44 dp per light, plus 14 dp for each gap between lights,
                        // plus 8 dp of padding on each side, with each term converted to pixels
                        // separately. For example, 3 lights give 132 + 28 + 16 = 176 dp. No lights
                        // gives 0.
                        val width = if (lights.isNotEmpty()) {
                            val size = lights.size
                            val lightsWidth = DisplayUtils.dpToPx(44.0f, fragment.requireContext()) * size
                            val gaps = lights.size - 1
                            val contentWidth = DisplayUtils.dpToPx(14.0f, fragment.requireContext()) * gaps + lightsWidth
                            DisplayUtils.dpToPx(8.0f, fragment.requireContext()) * 2 + contentWidth
                        } else {
                            0
                        }
                        // Wider than the screen: let the list match its parent
                        fragment.trafficLightsList.layoutParams.width = if (width > screenWidth) -1 else width
                        val inflater = LayoutInflater.from(fragment.requireContext())
                        // Old rows are removed before the new ones are added, so repeated updates
                        // replace rows instead of stacking them.
                        fragment.trafficLightsList.removeAllViews()
                        // In right-to-left layouts the list is reversed before rows are added, so
                        // they are inflated in the opposite order.
                        if (ThemeUtils.isRtl(fragment.trafficLightsList.context)) {
                            lights = lights.reversed()
                        }
                        lights.map { item ->
                            val light = item as TrafficLight
                            val row = inflater.inflate(
                                R.layout.traffic_light_row, fragment.trafficLightsList, false
                            ) as ConstraintLayout
                            val timeToGreenIndicator = row.findViewById<ImageView>(R.id.indicator_time_to_green)
                            val redBackground = row.findViewById<View>(R.id.red_background)
                            val greenBackground = row.findViewById<View>(R.id.green_background)
                            val amberBackground = row.findViewById<View>(R.id.amber_background)
                            val offBackground = row.findViewById<View>(R.id.off_background)
                            val amberFlickerBackground = row.findViewById<View>(R.id.amber_flicker_background)
                            val lightIcon = row.findViewById<ImageView>(R.id.traffic_light_icon)
                            val lightTitle = row.findViewById<TextView>(R.id.traffic_light_title)
                            // A direction outside the seven mapped ordinals leaves the icon as it
                            // was inflated.
                            val directionIcon: Int? = when (EnumUtil.ordinal(light.direction)) {
                                0 -> R.drawable.ic_maneuver_forward
                                1 -> R.drawable.ic_maneuver_left
                                2 -> R.drawable.ic_maneuver_right
                                3 -> R.drawable.ic_maneuver_forward_left
                                4 -> R.drawable.ic_maneuver_forward_right
                                5 -> R.drawable.ic_maneuver_left_forward_right
                                6 -> R.drawable.ic_maneuver_turnu_left
                                else -> null
                            }
                            if (directionIcon != null) {
                                lightIcon.setImageResource(directionIcon)
                            }
                            val lightState = light.state
                            // Each background is tied to a single state value. The red background
                            // is INVISIBLE rather than GONE when hidden, so it keeps its space in
                            // the row.
                            greenBackground.visibility = if (lightState == 1) View.VISIBLE else View.GONE
                            redBackground.visibility = if (lightState != 4) View.INVISIBLE else View.VISIBLE
                            timeToGreenIndicator.visibility = if (lightState == 4) View.VISIBLE else View.GONE
                            amberBackground.visibility = if (lightState == 2) View.VISIBLE else View.GONE
                            offBackground.visibility = if (lightState == 3) View.VISIBLE else View.GONE
                            amberFlickerBackground.visibility = if (lightState == 3) View.VISIBLE else View.GONE
                            // The title is chosen by the state's ordinal: green, amber, amber with
                            // the blink animation started on the flicker view, or red with a
                            // time-to-green indicator.
                            when (EnumUtil.ordinal(lightState)) {
                                0 -> {
                                    lightTitle.text = fragment.requireContext()
                                        .getString(R.string.warnings_traffic_light_green_lbl)
                                }
                                1 -> {
                                    lightTitle.text = fragment.requireContext()
                                        .getString(R.string.warnings_traffic_light_amber_lbl)
                                }
                                2 -> {
                                    lightTitle.text = fragment.requireContext()
                                        .getString(R.string.warnings_traffic_light_amber_lbl)
                                    amberFlickerBackground.startAnimation(fragment.blinkAnimation)
                                }
                                3 -> {
                                    lightTitle.text = fragment.requireContext()
                                        .getString(R.string.warnings_traffic_light_red_lbl)
                                    timeToGreenIndicator.setImageResource(
                                        when (EnumUtil.ordinal(light.timeToGreen)) {
                                            1 -> R.drawable.ic_quarter_25
                                            2 -> R.drawable.ic_quarter_50
                                            3 -> R.drawable.ic_quarter_75
                                            4 -> R.drawable.ic_quarter_100
                                            else -> R.drawable.ic_quarter_0
                                        }
                                    )
                                }
                            }
                            fragment.trafficLightsList.addView(row)
                        }
                        fragment.animateGroupVisibility(fragment.trafficLightsList, true)
                        fragment.animateGroupVisibility(fragment.matrixSignPortalList, false)
                        fragment.animateGroupVisibility(fragment.genericWarningContainer, false)
                    }
                    2 -> {
                        // Mode 2 requires the warning to be a MatrixSignWarning. Its width rule is
                        // the same as for traffic lights, counting signs instead of lights.
                        val matrixWarning = warning as MatrixSignWarning
                        val point = Point()
                        (Application.instance.getSystemService("window") as WindowManager).defaultDisplay.getSize(point)
                        val screenWidth = point.x
                        val signs = matrixWarning.signs
                        val width = if (signs.isNotEmpty()) {
                            val size = signs.size
                            val signsWidth = DisplayUtils.dpToPx(44.0f, fragment.requireContext()) * size
                            val gaps = signs.size - 1
                            val contentWidth = DisplayUtils.dpToPx(14.0f, fragment.requireContext()) * gaps + signsWidth
                            DisplayUtils.dpToPx(8.0f, fragment.requireContext()) * 2 + contentWidth
                        } else {
                            0
                        }
                        // Wider than the screen: let the list match its parent
                        fragment.matrixSignPortalList.layoutParams.width = if (width > screenWidth) -1 else width
                        val inflater = LayoutInflater.from(fragment.requireContext())
                        fragment.matrixSignPortalList.removeAllViews()
                        val orderedSigns = if (ThemeUtils.isRtl(fragment.matrixSignPortalList.context)) {
                            signs.reversed()
                        } else {
                            signs
                        }
                        // Dividers go only between rows. For example, 3 signs give row, divider,
                        // row, divider, row.
                        orderedSigns.mapIndexed { index, item ->
                            val sign = item as MatrixSignState
                            val row = inflater.inflate(
                                R.layout.matrix_sign_portal_row, fragment.matrixSignPortalList, false
                            ) as LinearLayout
                            val signIcon = row.findViewById<ImageView>(R.id.matrix_sign_icon)
                            val signText = row.findViewById<TextView>(R.id.matrix_sign_text)
                            // Each sign kind ordinal from 0 to 7 picks its icon, and any other
                            // ordinal throws ExceptionWithCode(14).
                            signIcon.setImageResource(
                                when (EnumUtil.ordinal(sign.kind)) {
                                    0 -> R.drawable.ic_vms_danger
                                    1 -> R.drawable.ic_vms_lane_close
                                    2 -> R.drawable.ic_vms_lane_divert_left
                                    3 -> R.drawable.ic_vms_lane_divert_right
                                    4 -> R.drawable.ic_vms_lane_open
                                    5 -> R.drawable.ic_vms_non_active
                                    6 -> R.drawable.ic_vms_lane_restriction_end
                                    7 -> R.drawable.ic_vms_speed_limit
                                    else -> throw ExceptionWithCode(14)
                                }
                            )
                            // The text shows the speed limit in kph, and the view is hidden when
                            // there is no limit, because the text is then null.
                            signText.text = sign.speedLimitKph?.toString()
                            val shownText = signText.text
                            signText.visibility =
                                if (shownText != null && shownText.length != 0) View.VISIBLE else View.GONE
                            fragment.matrixSignPortalList.addView(row)
                            if (index != signs.lastIndex) {
                                val divider = inflater.inflate(
                                    R.layout.matrix_sign_portal_divider, fragment.matrixSignPortalList, false
                                ) as FrameLayout
                                fragment.matrixSignPortalList.addView(divider)
                            }
                        }
                        fragment.animateGroupVisibility(fragment.matrixSignPortalList, true)
                        fragment.animateGroupVisibility(fragment.trafficLightsList, false)
                        fragment.animateGroupVisibility(fragment.genericWarningContainer, false)
                    }
                    3 -> {
                        fragment.animateGroupVisibility(fragment.genericWarningContainer, false)
                        fragment.animateGroupVisibility(fragment.trafficLightsList, false)
                        fragment.animateGroupVisibility(fragment.matrixSignPortalList, false)
                    }
                }
                return Unit
            }
            10 -> {
                // Picks the image URL for the requested width and height in pixels.
                val width = (arg1 as Number).toInt()
                val height = (arg2 as Number).toInt()
                with(receiver as DefaultSizeProvider) {
                    // Small sizes use the low-resolution variant of the image
                    if (width <= 600 && height <= 400) {
                        // replace changes every occurrence of "/o." in the URL, not just the last
                        // one.
                        url.replace("/o.", "/l.")
                    } else {
                        url
                    }
                }
            }
            else -> {
                // Any unmatched operator expects a RemoteServiceConnection as the first argument.
                // It passes the second argument to ArgumentChecks.verify and returns Unit.
                arg1 as RemoteServiceConnection
                ArgumentChecks.verify(arg2)
                Unit
            }
        }
    }
}
