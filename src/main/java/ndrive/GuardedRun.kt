package ndrive

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * AccountManager2's launched block (a block over its scope, as DelayedLaunch is): runs block (a suspend block on the launched scope); a failure
 * other than cancellation is handed to action with the coroutine's context, as an exception handler
 * takes it, and ends the run.
 */
class GuardedRun(
    private val block: SuspendBlock,
    private val action: suspend (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2) {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { (block.create(scope, it) as SuspendLambdaBase).invokeSuspend(UnitValue.INSTANCE) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            action(scope.coroutineContext, e)
        }
    }
}
