package ndrive

import android.location.Location
import android.os.Bundle

/** Maps between the commands' parcelable forms and the route tasks' inputs and results. */
object NavMappers {
    /** The mappers keep no state: nothing to set up. */
    fun initialize() {
    }

    fun toTaskInput(source: List<Location>): List<Pair<Double, Double>> =
        source.map { it.latitude to it.longitude }

    /** Keys: "distance" (metres), "points" (how many the route goes through). */
    fun toRouteSummary(route: RoutePlan): Bundle = Bundle().apply {
        putFloat("distance", route.distance)
        putInt("points", route.points.size)
    }
}
