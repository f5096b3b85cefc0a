package ndrive

import android.location.Location

/** The route process's session: the points of the last route planned, until reset. */
object NavSession {
    @Volatile
    var points: List<Pair<Double, Double>>? = null
        private set

    /** Plans straight lines through [points] (latitude, longitude) and keeps them for later tasks. */
    fun plan(points: List<Pair<Double, Double>>): RoutePlan {
        val leg = FloatArray(1)
        var distance = 0f
        for (i in 1 until points.size) {
            Location.distanceBetween(points[i - 1].first, points[i - 1].second, points[i].first, points[i].second, leg)
            distance += leg[0]
        }
        this.points = points
        return RoutePlan(points, distance)
    }

    fun reset() {
        points = null
    }
}
