// Stand-in for Kotlin's suspend lambda base (internal to the Kotlin runtime, not reachable from Kotlin
// code): create binds a fresh lambda to its argument and completion; resuming runs invokeSuspend until
// it suspends, then hands its outcome (value or failure) to the completion, in whose context it runs.
package ndrive

import kotlin.coroutines.CoroutineContext

abstract class SuspendLambdaBase(val arity: Int, private val completion: ContinuationHandle?) : ContinuationHandle {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === SuspendMarker.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion!!.resumeWith(outcome)
    }
}
