package ndrive

/** Plans through the given points (latitude, longitude), in order. */
class MappedTask(private val input: List<Pair<Double, Double>>) : NavTask() {
    override fun points(): List<Pair<Double, Double>> = input
}
