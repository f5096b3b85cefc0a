/*
 * Runs a fixed list of probes one after another as a two-argument suspend lambda and keeps its
 * place across suspensions. invoke goes through create, which builds a fresh loop from timeoutMs
 * and scope and drops the CoroutineScope argument. In invokeSuspend, label 0 builds the iterator
 * and label 1 restores the iterator, timeout and scope saved before the last suspension; both then
 * continue the same while loop until it runs out.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the twelve ServiceProbe probes one at a time in the listed order, each through SuspendBlockCalls.withTimeout with the same
 * timeout.
 */
class ServiceProbeLoop(
    val timeoutMs: Long,
    val scope: PL,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /**
     * savedTimeout, savedScope and probes hold the loop state only while label is 1; they are
     * written just before each suspension.
     */
    var savedTimeout: Long = 0L
    var savedScope: PL? = null
    var probes: Iterator<*>? = null
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
         return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ServiceProbeLoop).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val timeout: Long
        val iterator: Iterator<*>
        val session: PL
        when (label) {
            0 -> {
                RawResult.throwOnFailure(result)
                iterator = listOf(
                    *arrayOf<ServiceProbe>(
                        f11.n,
                        y81.n,
                        w41.i,
                        Fu0.n,
                        e81.j,
                        lb1.k,
                        Dc1.h,
                        z51.i,
                        UE.j,
                        Ra1.p,
                        y10.i,
                        Zj0.h
                    )
                ).iterator()
                timeout = timeoutMs
                session = scope
            }
            1 -> {
                timeout = savedTimeout
                iterator = probes!!
                session = savedScope!!
                RawResult.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (iterator.hasNext()) {
            val probe = iterator.next() as ServiceProbe
            val task = t11(probe, timeout)
            val handler = OT(session, null)
            savedScope = session
            probes = iterator
            savedTimeout = timeout
            label = 1
            // The first argument is the same constant for every probe; timeoutMs reaches the
            // probes only through t11.
            if (SuspendBlockCalls.withTimeout(77185L, ValueHandlerBlock(task, handler, null), this) === suspended) return suspended
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ServiceProbeLoop(timeoutMs, scope, completion)
    }
}
