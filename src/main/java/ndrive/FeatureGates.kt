package ndrive

import kotlinx.coroutines.Deferred

/**
 * The gates FeatureCheckCollector waits on before the app's features are used: each is completed
 * with whether its part (licence, downloads, search, ...) is ready.
 */
class FeatureGates(
    @JvmField val license: Deferred<Boolean>,
    @JvmField val downloads: Deferred<Boolean>,
    @JvmField val search: Deferred<Boolean>,
    @JvmField val routing: Deferred<Boolean>,
    @JvmField val maps: Deferred<Boolean>,
    @JvmField val location: Deferred<Boolean>,
    @JvmField val storage: Deferred<Boolean>,
    @JvmField val session: Deferred<Boolean>
)

/** Waits until the gate is completed, and answers whether its part is ready. */
suspend fun awaitReady(gate: Deferred<Boolean>): Boolean = gate.await()
