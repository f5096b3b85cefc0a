/*
 * Coroutine body that calls worker.b with itself as the continuation and hands the returned
 * ListenableWorker.Result to worker.g.k. Any throwable goes to worker.g.l instead, whether it is
 * thrown by the call, delivered on resume at label 1, or raised by k, and the coroutine still
 * finishes with Unit. create ignores the scope value, so each instance carries only the worker and
 * its label.
 */
package ndrive

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class WorkerDoWorkCoroutine(
    @JvmField val worker: CoroutineWorker,
    cu: Continuation<Any?>?) :
    SuspendBlock(2, cu),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return WorkerDoWorkCoroutine(worker, completion)
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as WorkerDoWorkCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        val cw1 = COROUTINE_SUSPENDED
        var result = o
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                try {
                    this.label = 1
                    // label is set to 1 before the call so that, if b suspends, this body resumes
                    // at the result check.
                    result = worker.b(this)
                    if (result == cw1) {
                        return cw1
                    }
                } catch (e: Throwable) {
                    worker.g.l(e)
                    return UnitValue.INSTANCE
                }
            }
            1 -> {
                try {
                    ResultChecks.throwIfFailure(o)
                } catch (e: Throwable) {
                    worker.g.l(e)
                    return UnitValue.INSTANCE
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val w = result as ListenableWorker.Result?
            worker.g.k(w)
        } catch (e: Throwable) {
            worker.g.l(e)
        }
        return UnitValue.INSTANCE
    }
}
