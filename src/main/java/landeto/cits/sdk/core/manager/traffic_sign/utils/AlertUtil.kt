/*
 * Checks whether a traffic-sign alert fits the current fix: a 200 metre range, a heading within 45
 * degrees of an optional target, and whether the nearest trace whose path the fix lies on, in
 * either direction, has a minDistance.
 */
package landeto.cits.sdk.core.manager.traffic_sign.utils

import android.location.Location
import landeto.cits.sdk.core.manager.traffic_sign.models.TrafficSignTrace
import landeto.cits.sdk.core.model.data.LatLng
import landeto.cits.sdk.core.utils.differenceBetweenBearings

fun Location.isDistanceValid(other: Location): Boolean {
    // distanceTo gives metres, so the fix must be within 200 metres.
    val distance = this.distanceTo(other)
    return distance <= MIN_DISTANCE
}

fun Int.isHeadingValid(targetHeading: Int?): Boolean {
    // A null target heading imposes no constraint, so the check passes.
    if (targetHeading == null) return true

    val difference = (this.toFloat()).differenceBetweenBearings(targetHeading.toFloat())

    return difference <= 45f
}

fun Location.isTraceValid(traces: List<TrafficSignTrace>): Boolean {
    if (traces.isEmpty()) return false

    val validTraces = ArrayList<TrafficSignTrace>()

    traces.forEach { trace ->
        if (this.isOnPathAndBothDirections(trace.path)) {
            validTraces.add(trace)
        }
    }

    if (validTraces.isEmpty()) return false

    val nearest = if(validTraces.size == 1) {
        validTraces.first()
    } else {
        validTraces.minByOrNull {
            nearestDistanceToPoint(it.path, LatLng(this.latitude, this.longitude))
        }
    }

    nearest?.let {
        return it.minDistance != null
    } ?: kotlin.run {
        return false
    }
}

private const val MIN_DISTANCE = 200
