/*
 * A suspend block used as a two-argument function: invoke makes a new instance bound to the given
 * continuation and runs invokeSuspend on it, which starts the manager's save coroutine and, once
 * resumed, returns its result.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * AccountManager2's sync block (syncWithTimeout runs it within its timeout): the manager's
 * MapSaveCoroutine, which hands the pending batches to the manager's callback.
 */
class MapSaveTask(
    @JvmField val manager: AccountManager2,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the save starts and 1 once it is started, when a resume brings its result or
     * failure.
     */
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = MapSaveTask(manager, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as MapSaveTask).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                this.label = 1
                return (suspend { MapSaveCoroutine(manager).run() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultChecks.throwIfFailure(o)
                return o
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
