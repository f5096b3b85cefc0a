package landeto.cits.sdk.core.manager.traffic_sign.utils

import landeto.cits.sdk.core.model.data.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sqrt

/** Polyline helpers on the sphere for the traffic sign traces; distances in metres. */
object BMPolyUtil {
    private const val EARTH_RADIUS = 6371009.0

    /** Decodes an encoded polyline (5 decimal places, zig-zag varints in 5-bit chunks). */
    @JvmStatic
    fun decode(encodedPath: String): List<LatLng> {
        val path = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encodedPath.length) {
            var result = 0
            var shift = 0
            var b: Int
            do {
                b = encodedPath[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            result = 0
            shift = 0
            do {
                b = encodedPath[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            path.add(LatLng(lat * 1e-5, lng * 1e-5))
        }
        return path
    }

    /**
     * Index of the first segment (start point index) that passes within tolerance metres of the
     * point, or -1. Geodesic is accepted for the callers' signature; segments are measured as
     * straight lines on a local plane, which is what short traces need.
     */
    @JvmStatic
    fun locationIndexOnPath(point: LatLng, path: List<LatLng>, geodesic: Boolean, tolerance: Double): Int {
        for (i in 0 until path.size - 1) {
            if (distanceToLine(point, path[i], path[i + 1]) <= tolerance) return i
        }
        return -1
    }

    /** Distance in metres from p to the segment start-end. */
    @JvmStatic
    fun distanceToLine(p: LatLng, start: LatLng, end: LatLng): Double {
        val latScale = EARTH_RADIUS * PI / 180
        val lngScale = latScale * cos(Math.toRadians(p.latitude))
        val ax = (start.longitude - p.longitude) * lngScale
        val ay = (start.latitude - p.latitude) * latScale
        val bx = (end.longitude - p.longitude) * lngScale
        val by = (end.latitude - p.latitude) * latScale
        val dx = bx - ax
        val dy = by - ay
        val lengthSq = dx * dx + dy * dy
        val t = if (lengthSq == 0.0) 0.0 else (-(ax * dx + ay * dy) / lengthSq).coerceIn(0.0, 1.0)
        val cx = ax + t * dx
        val cy = ay + t * dy
        return abs(sqrt(cx * cx + cy * cy))
    }
}

/** Spherical helpers. */
object BMSphericalUtil {
    /** Initial heading from one point to another, degrees in [-180, 180). */
    @JvmStatic
    fun computeHeading(from: LatLng, to: LatLng): Double {
        val fromLat = Math.toRadians(from.latitude)
        val toLat = Math.toRadians(to.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val heading = atan2(
            kotlin.math.sin(dLng) * cos(toLat),
            cos(fromLat) * kotlin.math.sin(toLat) - kotlin.math.sin(fromLat) * cos(toLat) * cos(dLng),
        )
        return Math.toDegrees(heading)
    }
}
