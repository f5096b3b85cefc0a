/*
 * Runs as a two-step suspend lambda: invoke makes a fresh copy bound to the caller's continuation
 * and starts it, and invokeSuspend then receives one value and returns it.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * DelayedLaunch's wait: receives one value from the signal and answers it.
 */
class SignalWait(
    @JvmField val signal: ReceiveChannel<Any?>,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = SignalWait(signal, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as SignalWait).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                this.label = 1
                // Label is set to 1 first, so a receive that suspends later resumes this object in
                // state 1 with the value; a value ready at once is returned right here.
                return (suspend { signal.receive() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultChecks.throwIfFailure(o)
                return o
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
