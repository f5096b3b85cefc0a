/*
 * Awaits the readiness of eight feature gates in order and returns true only if all are ready;
 * every gate is awaited, even after one is not ready.
 */
package ndrive

class FeatureCheckCollector(
    private val config: FeatureGates
) {
    suspend fun collect(): Boolean {
        return listOf(

            awaitReady(config.license),
            awaitReady(config.downloads),
            awaitReady(config.search),
            awaitReady(config.routing),
            awaitReady(config.maps),
            awaitReady(config.location),
            awaitReady(config.storage),
            awaitReady(config.session)

        ).all { it }
    }
}
