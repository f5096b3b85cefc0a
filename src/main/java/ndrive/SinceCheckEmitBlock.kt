/*
 * Works as a two-state suspend lambda: invoke copies it onto the caller's continuation and runs
 * it, state 0 makes the call, and state 1 is where a suspended call resumes.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** RefreshScheduler's check step: hands the time since the last check to the PL as a SINCE_CHECK event. */
class SinceCheckEmitBlock(
    @JvmField val sinceCheck: Long,
    @JvmField val config: PL,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = SinceCheckEmitBlock(sinceCheck, config, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as SinceCheckEmitBlock).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                this.label = 1
                // If the call returns COROUTINE_SUSPENDED, that goes up to the caller and the
                // later resume enters state 1; either way the block ends with UnitValue, not the
                // call's result.
                if (config.l(TimedEvent(TimedEventType.SINCE_CHECK, sinceCheck), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
