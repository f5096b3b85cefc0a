/*
 * Producer body for a location flow that registers, with the fused location client, a
 * ProducerLocationCallback wrapping the producer scope. The request is built from settings, and
 * callbacks use the looper of the source's lazily obtained handler thread. The body awaits the
 * registration task, then suspends in awaitClose with a CleanupAction that carries the same
 * callback. Label 0 registers, label 1 resumes after the task, and label 2 resumes after
 * awaitClose. Registration errors are caught as a FailureResult rather than thrown, so finish
 * still runs and closes the producer with that error.
 */
package ndrive

import android.location.Location
import android.os.HandlerThread
import android.os.Looper

import com.google.android.gms.location.LocationRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.ProducerScope

class LocationUpdatesCoroutine(
    @JvmField val source: LocationUpdateSource, @JvmField val settings: LocationSettings,
    cu: Continuation<Any?>?) :
    SuspendBlock(2, cu),
    Function2<Any?, Any?, Any?> {
    @JvmField var callback: ProducerLocationCallback? = null
    @JvmField var scope: ProducerScope<Location>? = null
    @JvmField var label: Int = 0
    @JvmField var receiver: Any? = null
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val r = LocationUpdatesCoroutine(source, settings, completion)
        r.receiver = value
        return r
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ProducerScope<Location>?, p2 as Continuation<Any?>) as LocationUpdatesCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        val cw1 = COROUTINE_SUSPENDED
        val a = UnitValue.INSTANCE
        val e = this.source
        val b: ProducerScope<Location>
        val a1: ProducerLocationCallback
        val d: ProducerScope<Location>
        val o1: Any
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                b = this.receiver as ProducerScope<Location>
                a1 = ProducerLocationCallback(b)
                val f = this.settings
                d = b
                // Any throw while building the request, reaching the client or awaiting the task
                // is captured here, so o1 ends up as either Unit or a FailureResult.
                o1 = try {
                    val f1 = e.clientHolder as LocationClientHolder
                    val request: LocationRequest = LocationRequests.toLocationRequest(f)
                    val looper: Looper = ((e.looperThread as LazyValue).get() as HandlerThread).looper
                    val c1 = (f1.client as FusedLocationClient).requestLocationUpdates(request, a1, looper)
                    // receiver and scope both hold the producer; they and the callback must be
                    // stored before the await because resuming at label 1 restores them from these
                    // fields.
                    this.receiver = b
                    this.callback = a1
                    this.scope = b
                    this.label = 1
                    if (TaskAwaiter.await(c1, this) == cw1) {
                        return cw1
                    }
                    a
                } catch (e2: Throwable) {
                    FailureResult(e2)
                }
            }
            1 -> {
                b = this.scope!!
                a1 = this.callback!!
                d = this.receiver as ProducerScope<Location>
                o1 = try {
                    ResultChecks.throwIfFailure(o)
                    a
                } catch (e2: Throwable) {
                    FailureResult(e2)
                }
            }
            2 -> {
                ResultChecks.throwIfFailure(o)
                return a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Labels 0 and 1 both reach finish with o1 set; label 2 has already returned.
        return finish(a, b, a1, d, o1)
    }
    // Closes the producer on failure, then keeps it open until the flow is cancelled.
    private fun finish(
        a: Any,
        b: ProducerScope<Location>,
        a1: ProducerLocationCallback,
        d: ProducerScope<Location>,
        o1: Any): Any? {
        val e1 = ResultErrors.exceptionOf(o1)
        if (e1 != null) {
            b.close(e1)
        }
        val wo = CleanupAction(source, 14, a1)
        // Clearing the fields drops the producer and callback references during the wait. Only
        // label 2 matters on resume, and it just checks for failure.
        this.receiver = null
        this.callback = null
        this.scope = null
        this.label = 2
        if (CoroutineHelpers.awaitClose(d, wo, this) ==
            COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return a
    }
}
