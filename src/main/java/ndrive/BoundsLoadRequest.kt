/*
 * A suspend lambda as a state machine: invoke runs a fresh copy made by create, whose
 * invokeSuspend calls session.bounds() in step 0 and returns the resumed value in step 1.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** loadBounds' request: the session's bounds, for the view model's "bounds" load. */
class BoundsLoadRequest(@JvmField val viewModel: KeyedLoader, @JvmField val session: LoadSession, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = BoundsLoadRequest(viewModel, session, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as BoundsLoadRequest).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                RawResult.throwOnFailure(result)
                // Set before the call, so a resume after suspension reaches step 1; a value
                // bounds() returns at once is returned directly.
                label = 1
                return (suspend { session.bounds() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                RawResult.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
