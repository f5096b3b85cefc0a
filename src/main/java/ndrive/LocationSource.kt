package ndrive

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/** A source of locations (NetworkClient3): fetches one, fresh when forced, or waits for the current one. */
interface LocationSource {
    suspend fun fetch(forceRefresh: Boolean, callback: Transformer): LocationLoad

    suspend fun awaitLocation(): Any?
}

/** Gates that hold their callers until opened, once: complete opens one, await waits for it. */
object ReadyGates {
    fun create(): CompletableDeferred<Unit> = CompletableDeferred()
}

/** What a location load gave: the location (value), or, as LoadFailure, the error. */
open class LocationLoad(@JvmField val value: Any?)

class LoadFailure(@JvmField val error: Throwable) : LocationLoad(null)

/** A cached location item: its accuracy in metres, if known, and its time. */
class ItemData(val accuracy: Float?, val timestamp: Long)

/** A request for a location on behalf of target, answered through onResult. */
interface ResultRequest {
    val target: Any?

    fun onResult(result: LocationLoad)
}

enum class RequestMode {
    STANDARD,
}

object CoroutineUtils {
    /** Runs the suspend block (on its scope), failing with a timeout after timeMillis. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithTimeout(timeMillis: Long, block: Any?): Any? =
        withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?)
}

/**
 * NetworkClient3's location provider: the newest last known location of the enabled providers,
 * no older than the settings' maxAgeMillis; null without a location permission. Made, it tells
 * onReady (the client's gate opens).
 */
class LocationPayload(private val context: Context, private val settings: InitialSettings, onReady: () -> Unit) {
    init {
        onReady()
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(): Any? {
        val granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        val now = System.currentTimeMillis()
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .filter { now - it.time < settings.maxAgeMillis }
            .maxByOrNull { it.time }
    }
}

/** Opens the client's gate (its location provider is made). completion is unused. */
class KotlinTransform(private val client: NetworkClient3, completion: Continuation<Any?>?) : () -> Unit {
    override fun invoke() {
        client.scope.complete(Unit)
    }
}

/**
 * NetworkClient3's fetch: unless forced, a cached item from within maxAgeMillis; else the current
 * location, or LoadFailure when there is none. callback and completion are unused.
 */
class FetchCoroutine(
    private val client: NetworkClient3,
    private val forceRefresh: Boolean,
    callback: Transformer,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> LocationLoad {
    override suspend fun invoke(scope: CoroutineScope): LocationLoad {
        if (!forceRefresh) {
            client.findRecentLocation(System.currentTimeMillis())?.let { return LocationLoad(it) }
        }
        val location = client.awaitLocation() ?: return LoadFailure(IllegalStateException("no location"))
        return LocationLoad(location)
    }
}

/** A request's standard answer: the client's current location, or LoadFailure. completion is unused. */
class RequestCoroutine(private val client: NetworkClient3, completion: Continuation<Any?>?) : suspend (RequestParams) -> LocationLoad {
    override suspend fun invoke(params: RequestParams): LocationLoad {
        val location = client.awaitLocation() ?: return LoadFailure(IllegalStateException("no location"))
        return LocationLoad(location)
    }
}

/** Runs block for params (the caller bounds its time). completion is unused. */
class TimedLocationRequest(
    private val params: RequestParams,
    private val block: suspend (RequestParams) -> LocationLoad,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(params)
}
