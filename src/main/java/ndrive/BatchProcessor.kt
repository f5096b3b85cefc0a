package ndrive

import kotlin.coroutines.Continuation

/**
 * Processes a list with the number it is given (SuspendInvoker kind 0); in continuation-passing form,
 * it returns SuspendMarker.COROUTINE_SUSPENDED when it resumes the continuation later.
 */
interface BatchProcessor {
    fun process(value: Long, items: List<Any?>, continuation: Continuation<Any?>): Any?
}
