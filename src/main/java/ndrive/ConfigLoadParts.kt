package ndrive

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// ConfigLoadCoroutine2's parts, written from its calls: nothing else names them.

/** Its result: the load (value), or, as ConfigFailure, the error (NetworkClient3's fetch results). */
typealias ConfigResult = LocationLoad
typealias ConfigFailure = LoadFailure

/** The client's settings ConfigLoadCoroutine2 reads: endpointList is comma-separated. */
class ConfigLoadSettings(
    val ioContext: CoroutineContext,
    val requestInterval: Long,
    val requestTimeout: Long,
    val endpointList: String,
)

/** The sources a load asks, in order; a forced load asks PRIMARY only. */
enum class LoadSource { PRIMARY, SECONDARY, TERTIARY }

/** One load, as ConfigLoadCoroutine2 builds it; the steps are kept as passed. */
class ConfigLoadRequest(
    val sources: List<LoadSource>,
    val interval: Long,
    val timeout: Long,
    val since: Long,
    val listener: Transformer,
    val onRequest: OnRequestStep,
    val onResponse: OnResponseStep,
    val endpoints: List<String>,
    val forced: Boolean,
)

/** A record of the client's current location at its time, or null without one. now and completion are unused. */
class LoadRecordTask(private val client: NetworkClient3, now: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ItemData? {
    override suspend fun invoke(scope: CoroutineScope): ItemData? {
        val location = client.awaitLocation() as Location? ?: return null
        return ItemData(if (location.hasAccuracy()) location.accuracy else null, location.time)
    }
}

/** The request's hooks over the client. completion is unused. */
class OnRequestStep(val client: NetworkClient3, completion: Continuation<*>?)

class OnResponseStep(val client: NetworkClient3, completion: Continuation<*>?)

/** A load's answer: the client's current location, or ConfigFailure. completion is unused. */
class ConfigResultStep(private val client: NetworkClient3, completion: Continuation<*>?) :
    suspend (ConfigLoadRequest) -> ConfigResult {
    override suspend fun invoke(request: ConfigLoadRequest): ConfigResult {
        val location = client.awaitLocation() ?: return ConfigFailure(IllegalStateException("no location"))
        return ConfigResult(location)
    }
}

/** Runs step for request (the caller bounds its time). completion is unused. */
class TimedConfigRequest(
    private val request: ConfigLoadRequest,
    private val step: suspend (ConfigLoadRequest) -> ConfigResult,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ConfigResult {
    override suspend fun invoke(scope: CoroutineScope): ConfigResult = step(request)
}
