package ndrive

import com.google.android.gms.location.LocationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Where LocationUpdatesCoroutine gets its updates: the holder of the fused location client, and
 * the handler thread (made on first use) whose looper the updates are delivered on.
 */
class LocationUpdateSource(@JvmField val clientHolder: LocationClientHolder, @JvmField val looperThread: LazyValue)

/** Holds the fused location client. */
class LocationClientHolder(@JvmField val client: FusedLocationClient)

/** What a location-updates flow asks for (the Play-services request holds nothing here). */
class LocationSettings

object LocationRequests {
    @JvmStatic
    fun toLocationRequest(settings: LocationSettings): LocationRequest = LocationRequest()
}

/** A location request's outcome awaited by a hand-written state machine. */
object TaskAwaiter {
    /** The outcome's value, or the suspension marker while it waits; a failure is thrown. */
    @JvmStatic
    fun await(task: Deferred<*>, continuation: Continuation<Any?>): Any? =
        suspend { task.await() }.startCoroutineUninterceptedOrReturn(continuation)
}

object ResultErrors {
    /** The cause of a failed outcome (a FailureResult), null for any other value. */
    @JvmStatic
    fun exceptionOf(outcome: Any?): Throwable? = (outcome as? FailureResult)?.cause
}

/**
 * A cleanup a flow runs when it closes. Kind 14 (LocationUpdatesCoroutine's): the source's client
 * stops the updates of [value], the flow's location callback.
 */
class CleanupAction(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> (owner as LocationUpdateSource).clientHolder.client
                .removeLocationUpdates(value as ProducerLocationCallback)
        }
    }
}
