/*
 * Wraps delegate as a two-argument suspend lambda with a small state machine. invoke makes a fresh
 * copy through create, which stores the CoroutineScope argument in the result field, then calls
 * invokeSuspend with Unit. label 0 starts delegate and label 1 handles the resume after it
 * suspended.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Runs delegate once. Any Throwable, whether thrown at once or on resume, is wrapped in RawResult.failure and
 * passed to RawResult.exceptionOrNull instead of propagating; normal completion passes Unit.
 */
class CatchingSuspendBlock(val delegate: (Any?, Any?) -> Any?, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 until delegate is started and 1 after; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    var label: Int = 0
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val jc = CatchingSuspendBlock(delegate, completion)
        jc.result = value
        return jc
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CatchingSuspendBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        val outcome: Any = if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                RawResult.throwOnFailure(result)
                done
            } catch (e: Throwable) {
                RawResult.failure(e)
            }
        } else {
            // This check sits outside the try, so a failure handed in at the first step is thrown
            // rather than wrapped.
            RawResult.throwOnFailure(result)
            // this.result is the field set by create, not the parameter of the same name.
            val value = this.result as CoroutineScope
            val b = delegate
            try {
                label = 1
                if (b.invoke(value, this) === suspended) return suspended
                done
            } catch (e: Throwable) {
                RawResult.failure(e)
            }
        }
        RawResult.exceptionOrNull(outcome)
        return done
    }
}
