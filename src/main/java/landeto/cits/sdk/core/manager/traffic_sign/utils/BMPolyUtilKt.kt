/*
 * Matches a position to a polyline: the Location overload passes coordinates and bearing to the
 * LatLng check, which finds the segment within tolerance and accepts travel along it in either
 * direction.
 */
package landeto.cits.sdk.core.manager.traffic_sign.utils

import android.location.Location
import landeto.cits.sdk.core.model.data.LatLng
import landeto.cits.sdk.core.utils.differenceBetweenBearings
import landeto.cits.sdk.core.utils.normalizeBearing

/**
 * Calls action on each adjacent pair, e.g. [a, b, c] gives (a, b) then (b, c); lists with fewer
 * than two items give no calls.
 */
inline fun <T> List<T>.forEachCurrentAndNext(action: (T, T) -> Unit) {
    var currentIndex = 0
    while (currentIndex < size) {
        val current = this[currentIndex++]
        action(current, this.getOrNull(currentIndex) ?: break)
    }
}

fun Location.isOnPathAndBothDirections(
    path: List<LatLng>?,
    tolerance: Double = 30.0,
    numDegreesForCheck: Double? = 45.0
): Boolean {
    return LatLng(this.latitude, this.longitude).isOnPathAndBothDirections(
        this.bearing,
        path,
        tolerance,
        numDegreesForCheck
    )
}

fun LatLng.isOnPathAndBothDirections(
    currentBearing: Float,
    path: List<LatLng>?,
    tolerance: Double = 30.0,
    numDegreesForCheck: Double? = 45.0
): Boolean {
    if (path != null && path.size > 1) {
        val index = BMPolyUtil.locationIndexOnPath(
            this,
            path,
            true,
            tolerance
        )

        // A non-negative index names the segment from path[index] to path[index + 1].
        if (index >= 0) {
            val from = path[index]
            val to = path[index + 1]

            // no bearing check requested
            if (numDegreesForCheck == null) return true
            val originBearing = from.trueBearingTo(to)
            val oppositeOriginBearing = (originBearing + 180).normalizeBearing()

            // Accepts a bearing near the segment's direction or its reverse, so traffic in both
            // directions matches.
            if (currentBearing.differenceBetweenBearings(originBearing) <= numDegreesForCheck) {
                return true
            } else if (currentBearing.differenceBetweenBearings(oppositeOriginBearing) <= numDegreesForCheck) {
                return true
            }
        }
    }

    return false

}

fun nearestDistanceToPoint(path: List<LatLng>, point: LatLng): Double {
    // Stays Double.MAX_VALUE when the path has fewer than two points.
    var bestDistance = Double.MAX_VALUE

    path.forEachCurrentAndNext { a, b ->
        val tempDistance = BMPolyUtil.distanceToLine(point, a, b)
        if (tempDistance < bestDistance) {
            bestDistance = tempDistance
        }
    }

    return bestDistance
}

fun LatLng.trueBearingTo(to: LatLng): Float {
    return BMSphericalUtil.computeHeading(this, to).toFloat().normalizeBearing()
}
