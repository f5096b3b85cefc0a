package ndrive

import kotlin.coroutines.Continuation

/** A piece of suspending work that answers a value. */
interface SuspendTask<T> {
    suspend fun invoke(): T

    /** The value, handed to collector when there is one (SuspendHelper.run, on SuspendTaskRunContinuation). */
    fun run(collector: ValueMapper?, continuation: Continuation<Any?>): Any? = SuspendHelper.run(this, collector, continuation)
}
