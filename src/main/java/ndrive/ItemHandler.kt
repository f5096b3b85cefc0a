package ndrive

import kotlin.coroutines.Continuation

/**
 * Handles the item SuspendCollector is run on; in continuation-passing form, it returns
 * SuspendMarker.COROUTINE_SUSPENDED when it resumes the continuation later.
 */
interface ItemHandler {
    fun handle(item: HandledItem, continuation: Continuation<Any?>): Any?
}
