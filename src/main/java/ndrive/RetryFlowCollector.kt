/*
 * Flow that wraps upstream and picks its behaviour from mode. Modes 0, 3 and 4, and any other
 * unlisted value, collect upstream into a WrappingCollector built around the downstream collector
 * and the handler. Mode 1 hands an upstream failure to the handler, and mode 2 re-collects
 * upstream while the handler accepts the failure. The suspend collect obtains its continuation and
 * runs collectFrom, which returns Unit on completion or COROUTINE_SUSPENDED when the answer will
 * arrive through that continuation. Modes 1 and 2 keep their state in a CatchContinuation or
 * RetryContinuation, whose label picks the resume point on re-entry.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryFlowCollector(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val handler: Any?,
    @JvmField val mode: Int,
    ) : Flow<Any?>, Result2 {

        override suspend fun collect(collector: FlowCollector<Any?>) =
            suspendCoroutineUninterceptedOrReturn<Unit> { collect(collector, it) }

        @JvmName("collectFrom")
        fun collect(e: FlowCollector<Any?>?, cu: Continuation<*>?): Any? {
            when (mode) {
                0 -> {
                    val o = upstream.collect(WrappingCollector(e, handler as (suspend FlowCollector<Any?>.(Any?) -> Unit)?, 5), cu)
                    return if (o != COROUTINE_SUSPENDED) Unit else o
                }
                1 -> {
                    // Collects upstream and hands any failure to the handler.
                    val m: CatchContinuation
                    // A continuation of this type with the sign bit set in its label is a
                    // resumption of this same call, and removing the bit restores the real label.
                    // Any other continuation belongs to the caller and is wrapped in a new
                    // CatchContinuation.
                    if (cu is CatchContinuation && (cu.label and Int.MIN_VALUE) != 0) {
                        cu.label -= Int.MIN_VALUE
                        m = cu
                    } else {
                        m = CatchContinuation(this, cu)
                    }
                    // On resume, result holds what the suspended call delivered; at label 1 that
                    // is the outcome of collectCatching.
                    var a = m.result
                    val o = COROUTINE_SUSPENDED
                    val collector: FlowCollector<Any?>?
                    val d: RetryFlowCollector
                    when (m.label) {
                        0 -> {
                            ResultChecks.throwIfFailure(a)
                            m.owner = this
                            m.collector = e
                            m.label = 1
                            // collectCatching yields null when upstream completes and the
                            // Throwable when it fails, which the cast below relies on.
                            a = FlowCatching.collectCatching(upstream, e, m)
                            if (a == o) {
                                return o
                            }
                            collector = e
                            d = this
                        }
                        1 -> {
                            collector = m.collector
                            d = m.owner
                            ResultChecks.throwIfFailure(a)
                        }
                        2 -> {
                            ResultChecks.throwIfFailure(a)
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A null outcome means upstream finished normally, so the handler is not
                    // called.
                    val e1 = a as Throwable?
                    if (e1 != null) {
                        val c = d.handler as Function3<Any?, Any?, Any?, Any?>
                        // Fields are cleared and label is set to 2 before the handler runs. If the
                        // handler suspends, the resume only checks for failure and returns Unit.
                        m.owner = null
                        m.collector = null
                        m.label = 2
                        // The handler runs as a suspend function that takes the collector and the
                        // cause, with m as its continuation.
                        if (c.invoke(collector, e1, m) == o) {
                            return o
                        }
                    }
                    return Unit
                }
                2 -> {
                    // Re-collects upstream while the predicate accepts the failure and attempt number.
                    val m: RetryContinuation
                    if (cu is RetryContinuation && (cu.label and Int.MIN_VALUE) != 0) {
                        cu.label -= Int.MIN_VALUE
                        m = cu
                    } else {
                        m = RetryContinuation(this, cu)
                    }
                    // On resume at label 1, a is the collectCatching outcome; at label 2 it is the
                    // handler's Boolean answer.
                    var a = m.result
                    val o = COROUTINE_SUSPENDED
                    var g1: Long
                    val d: RetryFlowCollector
                    var collector: FlowCollector<Any?>?
                    var needsCollect: Boolean
                    when (m.label) {
                        0 -> {
                            ResultChecks.throwIfFailure(a)
                            g1 = 0L
                            d = this
                            collector = e
                            needsCollect = true
                        }
                        1 -> {
                            g1 = m.attempt
                            collector = m.collector
                            d = m.owner
                            ResultChecks.throwIfFailure(a)
                            needsCollect = false
                        }
                        2 -> {
                            val g2 = m.attempt
                            val cause = m.cause
                            val e1 = m.collector
                            d = m.owner
                            ResultChecks.throwIfFailure(a)
                            // A false answer rethrows the stored cause; true moves on to the next
                            // attempt and collects again.
                            if (!(a as Boolean)) {
                                throw cause
                            }
                            g1 = g2 + 1L
                            collector = e1
                            needsCollect = true
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Example: the handler always answers true and upstream fails twice. Attempt 0
                    // fails and the handler gets attempt 0; attempt 1 fails and the handler gets
                    // attempt 1; attempt 2 completes and the loop returns Unit. Had the handler
                    // answered false at attempt 1, that second failure would be thrown.
                    while (true) {
                        if (needsCollect) {
                            m.owner = d
                            m.collector = collector
                            // cause is cleared while collecting, so across a suspension at label 2
                            // only the current attempt's failure is kept.
                            m.cause = null
                            m.attempt = g1
                            m.label = 1
                            a = FlowCatching.collectCatching(d.upstream, collector, m)
                            if (a == o) {
                                return o
                            }
                        }
                        val f = a as Throwable? ?: return Unit
                        val c = d.handler as Function4<Any?, Any?, Any?, Any?, Any?>
                        m.owner = d
                        m.collector = collector
                        m.cause = f
                        m.attempt = g1
                        m.label = 2
                        // The handler is called with the collector, the failure, the attempt
                        // number as a Long, and m as its continuation.
                        val o1 = c.invoke(collector, f, g1, m)
                        if (o1 == o) {
                            return o
                        }
                        if (!(o1 as Boolean)) {
                            throw f
                        }
                        g1 += 1L
                        needsCollect = true
                    }
                }
                3 -> {
                    val o = upstream.collect(WrappingCollector(e, handler as Predicate?, 2), cu)
                    return if (o != COROUTINE_SUSPENDED) Unit else o
                }
                4 -> {
                    val o = upstream.collect(WrappingCollector(e, handler as (suspend (Any?) -> Any?)?, 3), cu)
                    return if (o != COROUTINE_SUSPENDED) Unit else o
                }
                else -> {
                    val o = upstream.collect(WrappingCollector(e, handler as (suspend (Any?) -> Any?)?, 4), cu)
                    return if (o != COROUTINE_SUSPENDED) Unit else o
                }
            }
        }

    /** Collects this flow into c on the caller's continuation: Unit, or COROUTINE_SUSPENDED. */
    private fun Flow<Any?>.collect(c: FlowCollector<Any?>, cu: Continuation<*>?): Any? =
        @Suppress("UNCHECKED_CAST")
        (suspend { collect(c) }).startCoroutineUninterceptedOrReturn(cu as Continuation<Unit>)

    companion object {
        // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED, only for a
        // granted permission, so any other result gives false.
        fun hasPermission(context: Context, permission: String) = context.checkSelfPermission(permission) == 0

        /** Collects flow to its end, dropping its values. */
        suspend fun collect(flow: Flow<Any?>) = flow.collect {}
    }
}
