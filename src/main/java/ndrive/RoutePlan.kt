package ndrive

/** A route planned as straight lines through [points] (latitude, longitude), [distance] in metres. */
class RoutePlan(val points: List<Pair<Double, Double>>, val distance: Float)
