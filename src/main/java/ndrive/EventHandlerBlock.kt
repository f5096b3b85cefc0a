/*
 * Runs dispatcher.handle() as a coroutine state machine, with a fresh block for each invocation:
 * invoke binds a new block to the passed continuation and drives invokeSuspend. Label 0 starts the
 * handler and returns COROUTINE_SUSPENDED if it suspends; the later resume enters label 1, which
 * only rethrows a failed result.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * BoundServiceCoroutine's block, launched once for each event: runs the dispatcher's handler.
 */
class EventHandlerBlock(
    @JvmField val dispatcher: ServiceEventDispatcher,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = EventHandlerBlock(dispatcher, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as EventHandlerBlock).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                // Set first, so a resume after suspension lands in branch 1 instead of running the
                // handler again.
                this.label = 1
                if ((suspend { dispatcher.handle() }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
