/*
 * Resolves a current record, then runs a config request under a fixed timeout, returning a
 * ConfigFailure when no record can be found or loaded. run first asks settings for the record
 * nearest the current time and falls back to a load on the settings' I/O context. It then packs
 * sources, interval, timeout, endpoints, step callbacks and the record's timestamp into one
 * ConfigLoadRequest, which runs with a result step inside withTimeout.
 */
package ndrive

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Loads configuration data.
 *
 * Finds the current record (loading it in the settings' context if none is found),
 * builds a [ConfigRequest] and runs it with a timeout through [TimedConfigRequest].
 */
class ConfigLoadCoroutine2(
    private val settings: NetworkClient3,
    private val forced: Boolean,
    private val listener: Transformer
) {

    suspend fun run(): ConfigResult {
        var record = settings.findNearestByTime(System.currentTimeMillis())
        // Null means no record is near the current time, so the load task gets a fresh timestamp
        // taken on this path only.
        if (record == null) {
            val now = System.currentTimeMillis()
            record = withContext(settings.settings.ioContext, LoadRecordTask(settings, now, null))
        }
        // Still null after the load, so this returns a failure instead of throwing.
        if (record == null) {
            return ConfigFailure(IllegalStateException())
        }
        // A forced load queries only PRIMARY; otherwise all three sources are queried, in this
        // order.
        val sources = if (forced) {
            listOf(LoadSource.PRIMARY)
        } else {
            listOf(LoadSource.PRIMARY, LoadSource.SECONDARY, LoadSource.TERTIARY).toMutableList()
        }
        val config = settings.settings
        val interval = config.requestInterval
        // For example "a, b,,c " gives [a, b, c], and an empty string gives an empty list.
        val endpoints = config.endpointList.split(",")
            .map { it.trim() }
            .filterNot { it.isBlank() }
        val onRequest = OnRequestStep(settings, null)
        val onResponse = OnResponseStep(settings, null)
        val request = ConfigLoadRequest(
            sources,
            interval,
            config.requestTimeout,
            record.timestamp,
            listener,
            onRequest,
            onResponse,
            endpoints,
            forced
        )
        val resultStep = ConfigResultStep(settings, null)
        // When the limit passes, withTimeout throws TimeoutCancellationException rather than
        // returning a ConfigFailure.
        return withTimeout(93387L, TimedConfigRequest(request, resultStep, null))
    }
}
