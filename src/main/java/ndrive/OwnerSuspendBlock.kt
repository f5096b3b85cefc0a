/*
 * Turns a call to owner.e.l into a two-argument suspend lambda. invoke copies this block through
 * create, which stores the xa1 argument in value, and runs invokeSuspend; label 0 makes the call
 * and label 1 finishes after a suspension.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Passes the value to owner.e.l once. On resume the result goes through RawResult.throwOnFailure, then Unit is
 * returned and the handler's value is dropped.
 */
class OwnerSuspendBlock(val owner: c31, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val k = OwnerSuspendBlock(owner, completion)
        k.value = value
        return k
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as xa1, p2 as Continuation<Any?>) as OwnerSuspendBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                RawResult.throwOnFailure(result)
                val value = this.value as xa1
                val handler: PL = owner.e

                // label is set before the call so that, if it suspends, the resume enters the
                // label-1 branch instead of calling again.
                label = 1
                if (handler.l(value, this) === suspended) return suspended
            }
            1 -> {
                RawResult.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
