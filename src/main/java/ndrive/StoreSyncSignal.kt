/*
 * A coroutine state machine: invoke builds a fresh copy through create and runs invokeSuspend,
 * where label records progress. At label 0 it reads store.currentId() and sends it on signal. If
 * the send suspends, the resume re-enters at label 1, which only checks the result for failure.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * DelayedLaunch's launched block: signals with the store's session id once the store is made.
 */
class StoreSyncSignal(
    @JvmField val store: StoreSync,
    @JvmField val signal: SendChannel<Any?>,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = StoreSyncSignal(store, signal, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as StoreSyncSignal).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                val id = store.currentId()
                this.label = 1
                // label is set to 1 before the send, so a resume after suspension lands in the
                // second branch instead of reading and sending the id again.
                if ((suspend { signal.send(id) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
