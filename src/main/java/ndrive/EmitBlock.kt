/*
 * A suspendable block that hands its argument to `config.l` and returns Unit once that call
 * finishes. `create` makes a fresh block holding the value. `invokeSuspend` is a two-state
 * machine: label 0 makes the call, and label 1 resumes after it suspended.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** RefreshScheduler's emitter: hands the value it is given to its PL, waiting until it is taken. */
class EmitBlock(
    @JvmField val config: PL,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var value: Any? = null
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = EmitBlock(config, completion).also { it.value = value }
    /**
     * `p2` is the caller's continuation; each call runs a new copy, so this instance's label is
     * never reused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as EmitBlock).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                // A failed result handed in throws here instead of running the step.
                ResultChecks.throwIfFailure(o)
                // The label moves to 1 before the call, so a resume after suspension lands in the
                // second branch.
                this.label = 1
                if (config.l(value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
