package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A block that hands its value to a handler block (a suspend block taking the value) and gives the
 * handler's result: RefreshScheduler's event to its emitter, ServiceProbeLoop's probe task to its handler.
 */
class ValueHandlerBlock(
    @JvmField val value: Any?,
    @JvmField val handler: Any?,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = ValueHandlerBlock(this.value, handler, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as ValueHandlerBlock).invokeSuspend(UnitValue.INSTANCE)
    }
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                this.label = 1
                return (handler as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(value, this)
            }
            1 -> {
                ResultChecks.throwIfFailure(o)
                return o
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
