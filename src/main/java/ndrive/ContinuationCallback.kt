package ndrive

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * An event source's callback that resumes a waiting coroutine with the first event
 * (AbstractModelProvider.awaitCallback, kind 21); later events, or events after a cancel, are
 * dropped.
 */
class ContinuationCallback(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}
