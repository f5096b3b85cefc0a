package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException

/**
 * A suspend block that runs [block] (a suspend block on the scope) within [timeoutMillis]; when the
 * time runs out, [onTimeout] gets the timeout and the block's value is null (fetchFromDatabase's
 * bounded fetch; DelayedBlockRunner is the first commit's runner of another shape).
 */
class TimeoutBlockRunner(
    @JvmField val timeoutMillis: Long,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val onTimeout: Invoker,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = TimeoutBlockRunner(timeoutMillis, block, onTimeout, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as TimeoutBlockRunner).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return try {
            when (label) {
                0 -> {
                    RawResult.throwOnFailure(result)
                    label = 1
                    SuspendBlockCalls.withTimeout(timeoutMillis, block, this)
                }
                1 -> {
                    RawResult.throwOnFailure(result)
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } catch (timeout: TimeoutCancellationException) {
            onTimeout.invoke(timeout)
            null
        }
    }
}
