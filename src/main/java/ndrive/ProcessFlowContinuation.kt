/*
 * Runs one delayed step as a one-shot suspend function. invoke builds a new instance through
 * create, which keeps the four captured values and takes the new completion. It then runs
 * invokeSuspend, whose label field decides between starting the work and finishing after a resume.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One attempt of RetryLoop, launched: waits [delayMillis], hands [trigger] and the delay to [sink],
 * then signals [flag] so the loop goes on.
 */
class ProcessFlowContinuation(
    @JvmField val trigger: Any?,
    @JvmField val flag: SendChannel<Any?>,
    @JvmField val sink: SuspendAction,
    @JvmField val delayMillis: Long,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the work starts; 1 once process has been started, so a resume only has its result
     * checked.
     */
    @JvmField var label: Int = 0

    /**
     * The value argument is not used; each call yields a fresh instance starting at label 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = ProcessFlowContinuation(trigger, flag, sink, delayMillis, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as ProcessFlowContinuation).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(o: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                // Set before starting so that a later resume of this object takes the branch for 1
                // instead of running process a second time.
                label = 1
                // If process finishes without suspending, control falls through to return Unit at
                // once; otherwise the suspended marker goes back to the caller.
                if ((suspend { process() }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    private suspend fun process() {
        delay(delayMillis)
        sink.invoke(trigger, delayMillis)
        // Sent last, so the loop goes on only after both the delay and the sink have finished;
        // send may itself suspend until the channel accepts the signal.
        flag.send(UnitValue.INSTANCE)
    }
}
