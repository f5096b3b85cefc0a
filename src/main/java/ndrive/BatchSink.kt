package ndrive

import kotlin.coroutines.Continuation

/**
 * Takes a list with the number it is given (SuspendInvoker kinds 1 and 2); in continuation-passing
 * form, it returns SuspendMarker.COROUTINE_SUSPENDED when it resumes the continuation later.
 */
interface BatchSink {
    fun submit(value: Long, items: List<Any?>, continuation: Continuation<Any?>): Any?
}
