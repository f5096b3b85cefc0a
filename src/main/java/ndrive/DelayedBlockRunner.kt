/*
 * Runs the block with delayMillis as its time limit and returns its result; on
 * BlockTimeoutException it checks that the scope is still active, reports the exception to the
 * handler and returns null.
 */
package ndrive

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DelayedBlockRunner(
    private val delayMillis: Long,
    private val block: suspend CoroutineScope2.() -> Unit,
    private val errorHandler: (Throwable) -> Unit,
) {
    suspend fun run(scope: CoroutineScope2): Any? {
        return try {
            suspendCoroutineUninterceptedOrReturn { ThemeUtils.withTimeout(delayMillis, block as Function2<Any?, Any?, Any?>, it) }
        } catch (e: BlockTimeoutException) {
            ScopeChecks.ensureActive(scope.context())
            errorHandler(e)
            null
        }
    }
}
