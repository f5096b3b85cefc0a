/*
 * Runs holder.action with status as a two-step suspendable block. invoke makes a fresh block whose
 * completion is the continuation it is given, then starts it. Label 0 starts the action with this
 * block as its continuation. Label 1 takes the action's result when the action resumes this block,
 * and returns it.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** runOnce's guarded block: runs the holder's action with the status and gives its result. */
class SingleRunActionBlock(
    @JvmField val holder: SingleRunHolder,
    @JvmField val status: CheckStatus,
    it: Continuation<Any?>?): SuspendBlock(1, it),
    Function1<Any?, Any?> {
    @JvmField var label: Int = 0
    fun create(completion: Continuation<Any?>): Continuation<Any?> = SingleRunActionBlock(holder, status, completion)
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as SingleRunActionBlock).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                this.label = 1
                // startCoroutineUninterceptedOrReturn gives back the action's result at once if
                // the action does not suspend. Otherwise it returns the suspension marker, and the
                // action's later resume comes back through label 1.
                return holder.action.startCoroutineUninterceptedOrReturn(status, this)
            }
            1 -> {
                ResultChecks.throwIfFailure(o)
                return o
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
