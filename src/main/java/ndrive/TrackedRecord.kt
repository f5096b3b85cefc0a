package ndrive

/**
 * A record the map data repository stores and reports on. key() tells repeats of the same record
 * apart from distinct ones inside one group (fetchSamples keeps one record per key).
 */
interface TrackedRecord {
    fun key(): Any
}
